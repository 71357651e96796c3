package app.chat.repository

import data.ConversationRepositoryImpl
import com.zoho.livechat.android.modules.messages.domain.entities.Message

/**
 * Stand-in for the live-chat SDK's use case (the SDK's core is not in this tree): deletes a chat's
 * stored messages, by id or by type.
 */
class DeleteMessageUseCase(conversationsRepository: ConversationRepositoryImpl) {
    val repository: ConversationRepositoryImpl = conversationsRepository

    /** The messages with these ids (a chained message's parts share its id, so [includeChainedMessages] adds none). */
    operator fun invoke(chatId: String, messageIds: List<String>, includeChainedMessages: Boolean) =
        messageIds.forEach { repository.messages.deleteMessage(chatId, it) }

    operator fun invoke(chatId: String, messageType: Message.Type) = repository.messages.deleteMessages(chatId, messageType)

    /** One message, by the chat's id or its conversation id and the message's unique id. */
    operator fun invoke(conversationId: String, messageUId: String) =
        repository.messages.deleteMessage(com.zoho.livechat.android.utils.LiveChatUtil.getChatWithAnyId(conversationId)?.chid ?: conversationId, messageUId)
}
