/*
 * Reacts to a Boolean chat request result by folding it into the shared success flag, opening the
 * attached chat window on a true value, or, when the conversation already exists, pointing the
 * intent at that chat. Whatever the outcome, it then runs steps on AppScope with the shared refs.
 */
package app.chat.prefs

import android.app.Activity
import android.content.Intent
import result.ApiError
import result.ChannelRequest
import callback.ResultCallback
import com.zoho.livechat.android.modules.conversations.data.local.entities.WaitingChatDetails
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ZohoSalesIQ
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import scope.AppScope

class ChatIntentCallback(
    private val successFlag: Ref.BooleanRef,
    private val intent: Intent,
    private val waitingChat: Ref.ObjectRef<WaitingChatDetails?>,
    private val chatId: String,
    private val showWindow: Boolean,
    private val tab: ZohoSalesIQ.Tab,
    private val activity: Activity,
    private val chatRef: Ref.ObjectRef<Intent?>,
    private val reopen: Boolean,
    private val callback: ResultCallback<Unit>?
) : ResultCallback<Boolean> {
    override fun onComplete(result: ChannelRequest<Boolean>) {
        // The flag stays true only while every result folded into it is successful and true; once
        // it turns false it stays false.
        successFlag.element = successFlag.element && result.isSuccessful && result.value() == true
        if (result.isSuccessful) {
            if (result.value() == true) {
                startAttachedChatWindow(intent, showWindow, waitingChat.element)
            }
        } else {
            // Any other error leaves the intent unchanged before steps runs.
            if (result.error() == ApiError.CONVERSATION_ALREADY_EXISTS) {
                // Open the existing chat, falling back to the given id.
                val chat = LiveChatUtil.getChatWithAnyId(chatId)
                intent.putExtra("open_chat_window", true)
                intent.putExtra("chid", chat?.chid ?: chatId)
                intent.putExtra("acknowledgement_key", chat?.convID ?: chatId)
            }
        }
        // Runs for every outcome; callback is passed along to steps rather than invoked here.
        AppScope.launch {
            steps(
                tab = tab,
                chatId = chatId,
                intent = intent,
                activity = activity,
                chatIntentPending = chatRef,
                chatStatus = successFlag,
                reopen = reopen,
                callback = callback,
            )
        }
    }
}
