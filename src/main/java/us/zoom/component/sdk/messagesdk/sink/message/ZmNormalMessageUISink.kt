/*
 * Forwards normal-message events to every registered NormalMessageCallback through the observer
 * list delegated to ZmSinkDispatcher, logging each call before it dispatches. Unlike the mention
 * sink, this sink parses no payload: every argument, including the raw progress bytes, reaches
 * observers unchanged. Each entry method maps to exactly one callback method with the same
 * arguments in the same order.
 */
package us.zoom.component.sdk.messagesdk.sink.message

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.Logger4
import us.zoom.proguard.NormalMessageCallback
import us.zoom.proguard.ObservableSink

@Keep
internal object ZmNormalMessageUISink :
    ObservableSink<NormalMessageCallback> by ZmSinkDispatcher("ZmNormalMessageUISink") {
    private const val TAG = "ZmNormalMessageUISink"

    fun Indicate_FetchHistoryFromAllSessionsResult(chatType: Int, progressInfoBytes: ByteArray) {
        Logger4.d(TAG, "Indicate_FetchHistoryFromAllSessionsResult called")

        // progressInfoBytes is passed through undecoded, so each observer must parse it itself.
        dispatchToObservers {
            it.onFetchHistoryFromAllSessionsResult(chatType, progressInfoBytes)
        }
    }

    /**
     * sessionId and messageId may be null here and are forwarded as null, unlike the non-null
     * strings required by NotifySendMessageForCMCResult.
     */
    fun Indicate_OnFetchOriginalMessage(
        chatType: Int, errorCode: Int, timeStamp: Long, sessionId: String?, messageId: String?
    ) {
        Logger4.d(
            TAG,
            "Indicate_OnFetchOriginalMessage called, errorCode=$errorCode, timeStamp=$timeStamp, sessionId=$sessionId, messageId=$messageId"
        )

        dispatchToObservers {
            it.onFetchOriginalMessage(chatType, errorCode, timeStamp, sessionId, messageId)
        }
    }

    fun NotifySendMessageForCMCResult(
        chatType: Int, xmppCode: Int, sessionId: String, messageId: String
    ) {
        Logger4.d(
            TAG,
            "NotifySendMessageForCMCResult called, xmppCode=$xmppCode, sessionId=$sessionId, messageId=$messageId"
        )

        dispatchToObservers {
            it.onSendMessageForCmcResult(chatType, xmppCode, sessionId, messageId)
        }
    }
}
