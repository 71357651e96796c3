/*
 * Passes message-forwarding events to every registered ForwardMessageObserver: per-message forward
 * status, a request to show the team-chat forward dialog, and the results of fetching forwarded or
 * original messages. Each entry point logs its arguments and then calls dispatchToObservers on
 * whichever thread invoked it. Unlike the ASR and file-download sinks, this file makes no handoff
 * to the main thread. Registration and fan-out go through one ZmSinkDispatcher built with TAG.
 */
package us.zoom.component.sdk.messagesdk.sink.message

import androidx.annotation.Keep

import java.util.Arrays

import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.ForwardMessageObserver
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink

@Keep
object ZmForwardMessageUISink : ObservableSink<ForwardMessageObserver> {

    private const val TAG = "ZmForwardMessageUISink"

    private val delegate = ZmSinkDispatcher<ForwardMessageObserver>(
        TAG
    )

    override fun observe(observer: ForwardMessageObserver) {
        delegate.observe(observer)
    }

    override fun unobserve(observer: ForwardMessageObserver) {
        delegate.unobserve(observer)
    }

    fun Notify_ForwardMessagesStatus(
        chatType: Int,
        isRobot: Boolean,
        sessionId: String,
        msgId: String,
        status: Int
    ) {
        Logger4.log(TAG, "Notify_ForwardMessagesStatus called, isRobot=$isRobot, sessionId=$sessionId, msgId=$msgId, status=$status")
        dispatchToObservers { observer: ForwardMessageObserver ->
            observer.onForwardMessagesStatus(chatType, isRobot, sessionId, msgId, status)
        }
    }

    fun Notify_PopupTeamChatForwardMsgDialog(
        chatType: Int,
        sessionId: String,
        msgId: String
    ) {
        Logger4.log(TAG, "Notify_PopupTeamChatForwardMsgDialog called, chatType=$chatType, sessionId=$sessionId, msgId=$msgId")
        dispatchToObservers { observer: ForwardMessageObserver ->
            observer.onPopupTeamChatForwardMsgDialog(chatType, sessionId, msgId)
        }
    }

    fun OnFetchForwardedMessages(
        chatType: Int,
        sessionId: String,
        noteMsgId: String,
        reqId: String,
        forwardedMsgIds: Array<String>
    ) {
        // Arrays.toString renders the ids element by element for the log. Templating the Array
        // directly would print only its type and hash.
        Logger4.log(TAG, "OnFetchForwardedMessages called, sessionId=$sessionId, noteMsgId=$noteMsgId, reqId=$reqId, forwardedMsgIds=${Arrays.toString(forwardedMsgIds)}")
        // The same array instance is handed to every observer, so a change one observer makes to
        // it is visible to the observers called after it.
        dispatchToObservers { observer: ForwardMessageObserver ->
            observer.onFetchForwardedMessages(chatType, sessionId, noteMsgId, reqId, forwardedMsgIds)
        }
    }

    /**
     * Unlike OnFetchForwardedMessages, this result carries no reqId. Observers must relate it to a
     * request using only sessionId, noteMsgId and the ids.
     */
    fun OnFetchOriginalMessages(
        chatType: Int,
        sessionId: String,
        noteMsgId: String,
        forwardedMsgIds: Array<String>
    ) {
        Logger4.log(TAG, "OnFetchOriginalMessages called, sessionId=$sessionId, noteMsgId=$noteMsgId, forwardedMsgIds=${Arrays.toString(forwardedMsgIds)}")
        dispatchToObservers { observer: ForwardMessageObserver ->
            observer.onFetchOriginalMessages(chatType, sessionId, noteMsgId, forwardedMsgIds)
        }
    }

    override fun dispatchToObservers(block: (ForwardMessageObserver) -> Unit) {
        delegate.dispatchToObservers(block)
    }

    override fun dispatchToObserversAsync(block: (ForwardMessageObserver) -> Unit) {
        delegate.dispatchToObserversAsync(block)
    }
}
