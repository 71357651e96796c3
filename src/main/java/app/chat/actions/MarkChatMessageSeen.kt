/*
 * Loads a chat and its last message, then passes visitor id and message unique id to the
 * repository's o call only if every guard holds.
 */
package app.chat.actions

import session.ChatSessionState
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil

internal class MarkChatMessageSeen(private val chatId: String) {
    suspend fun execute() {
        val chat = LiveChatUtil.getChat(chatId)
        val message = MessageUtils.chatStateRepository.repository.getLastMessage(
            null,
            chatId,
            false
        ).data as Message?

        if (chat?.visitorid != null && message != null) {
            val sender = message.sender
            // Guards reject senders beginning with $, bot or read messages, an inactive session, a
            // chat other than the session's, and statuses 3 or 4.
            if (sender != null &&
                !sender.startsWith("$") &&
                !message.isBot &&
                message.isRead != true &&
                ChatSessionState.getState().isActive &&
                chat.chid == ChatSessionState.getState().chatId &&
                chat.status != 4 &&
                chat.status != 3
            ) {
                MessageUtils.messagesRepository.o(chat.visitorid!!, message.uniqueID)
            }
        }
    }
}
