package app.chat.repository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository

/**
 * Updates a stored message's extras (a file's local copy and the like).
 */
class UpdateMessageExtrasUseCase(messagesRepository: MessagesRepository) {
    val repository: MessagesRepository = messagesRepository
}
