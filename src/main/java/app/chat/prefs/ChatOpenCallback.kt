/*
 * Handles the Boolean result of a chat open request by folding it into the shared success flag and
 * starting the attached chat window only on a successful true value. It then hands the intent and
 * shared refs to ChatLaunchSteps.startChatActivity and finally reports Unit to the optional
 * callback.
 */
package app.chat.prefs

import android.app.Activity
import android.content.Intent
import result.ChannelRequest
import callback.ResultCallback
import com.zoho.livechat.android.modules.conversations.data.local.entities.WaitingChatDetails
import kotlin.jvm.internal.Ref

class ChatOpenCallback(
    private val successFlag: Ref.BooleanRef,
    private val intent: Intent,
    private val waitingChat: Ref.ObjectRef<WaitingChatDetails?>,
    private val callback: ResultCallback<Unit>?,
    private val showWindow: Boolean,
    private val pendingChat: Ref.ObjectRef<Intent?>,
    private val chatRef: Ref.ObjectRef<Intent?>,
    private val activity: Activity
) : ResultCallback<Boolean> {
    override fun onComplete(result: ChannelRequest<Boolean>) {
        successFlag.element = successFlag.element && result.isSuccessful && result.value() == true
        if (result.isSuccessful && result.value() == true) {
            val chat = waitingChat.element
            startAttachedChatWindow(intent, showWindow, chat)
        }

        ChatLaunchSteps.startChatActivity(
            chatIntentPending = intent,
            intent1 = pendingChat,
            intent2 = chatRef,
            chatStatus = successFlag,
            activity = activity,
        )

        // Runs on every outcome, so the callback sees completion even when the request failed.
        callback?.onComplete(ChannelRequest(Unit))
    }
}
