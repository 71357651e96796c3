/*
 * Reloads the current chat by its conversation id on the IO dispatcher and, if one is found,
 * pushes it to the conversation repository.
 */
package chat.ui

import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.chatstart.ConversationRepository
import result.ChannelRequest

internal suspend fun ChatFragment2.ChatFetchCoroutine() {
    val chat = withContext(Dispatchers.IO) {
        LiveChatUtil.getChatWithAnyId(chat?.convID)
    }
    chat?.let {
        ConversationRepository.updateChat(this.chat?.convID!!, ChannelRequest(it))
    }
}
