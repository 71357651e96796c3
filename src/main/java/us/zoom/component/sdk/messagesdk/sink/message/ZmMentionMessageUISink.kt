/*
 * Receives mention-message events as serialized bytes, parses each into an
 * IMProtos.MentionMsgResult and hands it to every registered MentionMessageCallback through the
 * observer list delegated to ZmSinkDispatcher. When parsing fails, the error is logged and the
 * event is dropped, so observers only ever see parsed results. The add path passes observers only
 * the mention info list, while the load path passes the whole result object.
 */
package us.zoom.component.sdk.messagesdk.sink.message

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.Logger4
import us.zoom.proguard.MentionMessageCallback
import us.zoom.proguard.ObservableSink

@Keep
internal object ZmMentionMessageUISink :
    ObservableSink<MentionMessageCallback> by ZmSinkDispatcher("ZmMentionMessageUISink") {
    private const val TAG = "ZmMentionMessageUISink"

    fun OnAddMentionMessages(chatType: Int, data: ByteArray) {
        Logger4.d(TAG, "OnAddMentionMessages called, data=$data")
        // runCatching turns a parse exception into a failure, and the elvis return then exits
        // before dispatch, so a bad payload reaches no observer.
        val result = kotlin.runCatching {
            IMProtos.MentionMsgResult.parseFrom(data)
        }.onFailure {
            Logger4.e(TAG, "failed to parse add-result: $it")
        }.getOrNull() ?: return

        dispatchToObservers {
            // Only mentionMsgsInfoList is forwarded here, so any other fields of the parsed result
            // are not visible to onAddMentionMessages.
            it.onAddMentionMessages(chatType, result.mentionMsgsInfoList)
        }
    }

    fun OnLoadMentionMessages(chatType: Int, data: ByteArray) {
        Logger4.d(TAG, "OnLoadMentionMessages called, data=$data")
        val result = kotlin.runCatching {
            IMProtos.MentionMsgResult.parseFrom(data)
        }.onFailure {
            Logger4.e(TAG, "failed to parse result: $it")
        }.getOrNull() ?: return

        dispatchToObservers {
            it.onLoadMentionMessages(chatType, result)
        }
    }
}
