/*
 * Turns custom emoji callbacks into calls on every registered CustomEmojiObserver. Handlers that
 * receive serialized emoji bytes first parse them with the protobuf types in ZMsgProtos.
 * ZCustomEmojiInfo is used for a single emoji and ZCustomEmojiInfoList for web search results. The
 * parsed object, or null, is what observers get. The other handlers pass their arguments straight
 * through. Each handler passes a summary to Logger4.a and then goes through dispatchToObservers to
 * the single shared dispatcher.
 */
package us.zoom.component.sdk.messagesdk.sink.customemoji

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.ZMsgProtos
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.CustomEmojiObserver
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink

@Keep
object ZmCustomEmojiUISink : ObservableSink<CustomEmojiObserver> {

    private const val TAG = "ZmCustomEmojiUISink"
    private val dispatcher = ZmSinkDispatcher<CustomEmojiObserver>(TAG)

    override fun observe(observer: CustomEmojiObserver) {
        dispatcher.observe(observer)
    }

    override fun unobserve(observer: CustomEmojiObserver) {
        dispatcher.unobserve(observer)
    }

    /**
     * With a null emojiData the let block is skipped, so parseFrom is never called and emojiInfo
     * is null.
     */
    fun OnCustomEmojiDeletedByService(chatType: Int, emojiData: ByteArray?) {
        Logger4.a("ZmCustomEmojiUISink", "OnCustomEmojiDeletedByService called, chatType=$chatType")
        // Payloads that fail to parse are passed on as null.
        val emojiInfo = try {
            emojiData?.let { ZMsgProtos.ZCustomEmojiInfo.parseFrom(it) }
        } catch (e: Throwable) {
            null
        }
        dispatchToObservers { it.customEmojiDeletedByService(chatType, emojiInfo) }
    }

    /**
     * The result code is logged and forwarded as is. This sink does not interpret it.
     */
    fun OnCustomEmojiDeletedByUser(
        chatType: Int,
        reqId: String?,
        result: Int,
        emojiData: ByteArray?
    ) {
        Logger4.a(
            "ZmCustomEmojiUISink",
            "OnCustomEmojiDeletedByUser called, chatType=$chatType, reqId=$reqId, result=$result"
        )
        val emojiInfo = try {
            emojiData?.let { ZMsgProtos.ZCustomEmojiInfo.parseFrom(it) }
        } catch (e: Throwable) {
            null
        }
        dispatchToObservers {
            it.customEmojiDeletedByUser(chatType, reqId, result, emojiInfo)
        }
    }

    fun OnCustomEmojiDownloaded(
        chatType: Int,
        reqId: String?,
        result: Int,
        fileId: String?,
        savePath: String?
    ) {
        // fileId is logged but savePath is not, though both reach observers.
        Logger4.a(
            "ZmCustomEmojiUISink",
            "OnCustomEmojiDownloaded called, chatType=$chatType, reqId=$reqId, result=$result, fileId=$fileId"
        )
        dispatchToObservers {
            it.customEmojiDownloaded(chatType, reqId, result, fileId, savePath)
        }
    }

    /**
     * searchAfter is forwarded unchanged alongside the parsed list, and it is not part of the
     * parsed payload.
     */
    fun OnCustomEmojiSearchedFromWeb(
        chatType: Int,
        reqId: String?,
        result: Int,
        searchAfter: String?,
        emojisData: ByteArray?
    ) {
        Logger4.a(
            "ZmCustomEmojiUISink",
            "OnCustomEmojiSearchedFromWeb called, chatType=$chatType, reqId=$reqId, result=$result"
        )
        val searchResult = try {
            // The list type is used here because a web search payload carries several emoji rather
            // than one.
            emojisData?.let { ZMsgProtos.ZCustomEmojiInfoList.parseFrom(it) }
        } catch (e: Throwable) {
            null
        }
        dispatchToObservers {
            it.customEmojiSearchedFromWeb(chatType, reqId, result, searchAfter, searchResult)
        }
    }

    fun OnCustomEmojiUploaded(
        chatType: Int,
        reqId: String?,
        result: Int,
        emojiData: ByteArray?
    ) {
        Logger4.a(
            "ZmCustomEmojiUISink",
            "OnCustomEmojiUploaded called, chatType=$chatType, reqId=$reqId, result=$result"
        )
        // Same parse-or-null pattern as the deletion handlers: null or undecodable bytes reach
        // observers as null.
        val emojiInfo = try {
            emojiData?.let { ZMsgProtos.ZCustomEmojiInfo.parseFrom(it) }
        } catch (e: Throwable) {
            null
        }
        dispatchToObservers {
            it.customEmojiUploaded(chatType, reqId, result, emojiInfo)
        }
    }

    /**
     * This callback carries no payload, so there is no parse step. Observers get only reqId,
     * result and searchAfter.
     */
    fun OnCustomEmojisFetched(chatType: Int, reqId: String?, result: Int, searchAfter: String?) {
        Logger4.a(
            "ZmCustomEmojiUISink",
            "OnCustomEmojisFetched called, chatType=$chatType, reqId=$reqId, result=$result"
        )
        dispatchToObservers {
            it.customEmojisFetched(chatType, reqId, result, searchAfter)
        }
    }


    /**
     * Handlers parse before calling this, so observers receive parsed objects, never raw emoji
     * bytes.
     */
    override fun dispatchToObservers(block: (CustomEmojiObserver) -> Unit) {
        dispatcher.dispatchToObservers(block)
    }

    override fun dispatchToObserversAsync(block: (CustomEmojiObserver) -> Unit) {
        dispatcher.dispatchToObserversAsync(block)
    }
}
