package app.chat.repository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Stand-in for the live-chat SDK's use case (the SDK's core is not in this tree): marks a message read.
 */
class ReadMessageUseCase(messagesRepository: MessagesRepository) {
    val repository: MessagesRepository = messagesRepository

    suspend fun readMessage(conversationId: String, messageId: String) =
        repository.markAsRead(LiveChatUtil.getChatWithAnyId(conversationId)?.chid ?: conversationId, messageId)
}
