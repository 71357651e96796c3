package app.chat.repository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository

/**
 * Reads a chat's first or last stored message ([com.zoho.livechat.android.modules.messages.domain.entities.Message.Position]).
 */
class GetMessageUseCase(messagesRepository: MessagesRepository) {
    val repository: MessagesRepository = messagesRepository
}
