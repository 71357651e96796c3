/*
 * Ends a chat timer. It may first start a TimerEndThread with the text typed so far, then tells
 * the view model to end the timer and reloads the chat off the main thread. Finally it restarts
 * the fragment's timer from the reloaded values.
 */
package chat.ui

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import threads.TimerEndThread
/**
 * Handles the action when chat timer ends.
 */
class ChatTimerEndAction(
    private val chatFragment: ChatFragment2,
    private val chat: SalesIQChat?
) {

    suspend fun run() {
        // The thread starts only when the fragment's current chat has a positive timer end time.
        // Otherwise only the local steps below run.
        if (LiveChatUtil.getInteger(chatFragment.chat?.timerEndTime) > 0) {
            TimerEndThread(
                chatFragment.chat?.visitorid,
                chatFragment.chatViewHolder.inputField.text?.toString(),
                LiveChatUtil.getSID(),
                chatFragment.chat?.chid
            ).start()
        }

        // The constructor's chat must not be null here, or this throws.
        chatFragment.chatViewModel.endChatTimer(chat!!.chid)

        chatFragment.chat = withContext(Dispatchers.IO) {
            LiveChatUtil.getChat(chat.chid)
        }
        chatFragment.restartTimer(
            LiveChatUtil.getLong(chatFragment.chat?.timerStartTime),
            LiveChatUtil.getInteger(chatFragment.chat?.timerEndTime)
        )
    }
}
