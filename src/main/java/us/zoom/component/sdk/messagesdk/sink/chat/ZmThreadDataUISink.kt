/*
 * Fans out thread, comment and emoji-reaction callbacks for chat messages to every
 * ThreadDataObserver registered with this object. Each On* entry point receives the raw callback
 * arguments and passes a one-line summary of them to Logger4.a. It then hands a lambda that calls
 * the matching observer method to dispatchToObservers. Both registration (observe, unobserve) and
 * delivery go through one ZmSinkDispatcher created with this object's TAG. Because this is a
 * Kotlin object, every caller shares that one dispatcher.
 */
package us.zoom.component.sdk.messagesdk.sink.chat

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.ThreadDataObserver

/**
 * Keep stops code shrinking from removing or renaming this object, so its capitalized On* entry
 * points stay available under these exact names.
 */
@Keep
object ZmThreadDataUISink : ObservableSink<ThreadDataObserver> {

    private const val TAG = "ZmThreadDataUISink"
    /**
     * The only state here: registrations and deliveries for every thread-data event share this one
     * instance.
     */
    private val dispatcher = ZmSinkDispatcher<ThreadDataObserver>(TAG)

    override fun observe(observer: ThreadDataObserver) {
        dispatcher.observe(observer)
    }

    override fun unobserve(observer: ThreadDataObserver) {
        dispatcher.unobserve(observer)
    }

    /**
     * Arguments reach observers unchanged, nulls included, so each observer decides what a null
     * channel means.
     */
    fun OnEmojiCountInfoLoadedFromDB(chatType: Int, channel: String?) {
        Logger4.a("ZmThreadDataUISink", "OnEmojiCountInfoLoadedFromDB called, channel: $channel")
        dispatchToObservers { it.emojiCountInfoLoadedFromDB(chatType, channel) }
    }

    fun OnFetchEmojiCountInfo(
        chatType: Int,
        xmsReqId: String?,
        channel: String?,
        msgs: List<String>?,
        success: Boolean
    ) {
        // A null msgs list is logged as size 0 instead of throwing. For example, null gives "msgs
        // size: 0" and a list of three ids gives 3.
        Logger4.a(
            "ZmThreadDataUISink",
            "OnFetchEmojiCountInfo called, xmsReqId: $xmsReqId, channel: $channel, msgs size: ${msgs?.size ?: 0}, success: $success"
        )
        // Like every On* method in this object, this uses dispatchToObservers and not
        // dispatchToObserversAsync.
        dispatchToObservers {
            it.fetchEmojiCountInfo(chatType, xmsReqId, channel, msgs, success)
        }
    }

    fun OnFetchEmojiDetailInfo(
        chatType: Int,
        xmsReqId: String?,
        channel: String?,
        msg: String?,
        emoji: String?,
        success: Boolean
    ) {
        Logger4.a(
            "ZmThreadDataUISink",
            "OnFetchEmojiDetailInfo called, xmsReqId: $xmsReqId, channel: $channel, msg: $msg, emoji: $emoji, success: $success"
        )
        dispatchToObservers {
            it.fetchEmojiDetailInfo(chatType, xmsReqId, channel, msg, emoji, success)
        }
    }

    /**
     * Only the byte count is logged, never the payload. The bytes go to observers unparsed, unlike
     * the custom emoji sink, which parses its payloads before dispatch.
     */
    fun OnGetCommentData(chatType: Int, data: ByteArray?) {
        Logger4.a("ZmThreadDataUISink", "OnGetCommentData called, data size: ${data?.size ?: 0}")
        dispatchToObservers { it.onGetCommentData(chatType, data) }
    }

    /**
     * Same pattern as OnGetCommentData: a null array logs size 0 and is still forwarded as null.
     */
    fun OnGetThreadData(chatType: Int, data: ByteArray?) {
        Logger4.a("ZmThreadDataUISink", "OnGetThreadData called, data size: ${data?.size ?: 0}")
        dispatchToObservers { it.onGetThreadData(chatType, data) }
    }

    fun OnMSGDBExistence(
        chatType: Int,
        reqId: String?,
        channel: String?,
        msg: String?,
        exist: Boolean
    ) {
        Logger4.a(
            "ZmThreadDataUISink",
            "OnMSGDBExistence called, reqId: $reqId, channel: $channel, msg: $msg, exist: $exist"
        )
        dispatchToObservers {
            it.onMSGDBExistence(chatType, reqId, channel, msg, exist)
        }
    }

    fun OnMessageEmojiInfoUpdated(chatType: Int, channel: String?, msg: String?) {
        Logger4.a(
            "ZmThreadDataUISink",
            "OnMessageEmojiInfoUpdated called, channel: $channel, msg: $msg"
        )
        dispatchToObservers { it.onMessageEmojiInfoUpdated(chatType, channel, msg) }
    }

    /**
     * msgs may be null. The log shows 0 and observers receive the null list as is.
     */
    fun OnSyncThreadCommentCount(
        chatType: Int,
        reqId: String?,
        channel: String?,
        msgs: List<String>?,
        success: Boolean
    ) {
        Logger4.a(
            "ZmThreadDataUISink",
            "OnSyncThreadCommentCount called, reqId: $reqId, channel: $channel, msgs size: ${msgs?.size ?: 0}, success: $success"
        )
        dispatchToObservers {
            it.onSyncThreadCommentCount(chatType, reqId, channel, msgs, success)
        }
    }

    fun OnThreadContextSynced(
        chatType: Int,
        channel: String?,
        threadId: String?,
        xmsReqId: String?
    ) {
        Logger4.a(
            "ZmThreadDataUISink",
            "OnThreadContextSynced called, channel: $channel, threadId: $threadId, xmsReqId: $xmsReqId"
        )
        dispatchToObservers {
            it.onThreadContextSynced(chatType, channel, threadId, xmsReqId)
        }
    }

    fun OnThreadContextUpdate(chatType: Int, channel: String?, threadId: String?) {
        Logger4.a(
            "ZmThreadDataUISink",
            "OnThreadContextUpdate called, channel: $channel, threadId: $threadId"
        )
        dispatchToObservers { it.onThreadContextUpdate(chatType, channel, threadId) }
    }

    /**
     * Every On* method funnels through here, so a change to this delegation changes delivery for
     * all thread-data events at once.
     */
    override fun dispatchToObservers(block: (ThreadDataObserver) -> Unit) {
        dispatcher.dispatchToObservers(block)
    }

    override fun dispatchToObserversAsync(block: (ThreadDataObserver) -> Unit) {
        dispatcher.dispatchToObserversAsync(block)
    }
}
