package app.chat.repository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository

/**
 * Updates a stored message's status (by its id), or the status of a chat's messages of one type.
 */
class UpdateMessageStatusUseCase(messagesRepository: MessagesRepository) {
    val repository: MessagesRepository = messagesRepository
}
