package app.chat.repository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository

/**
 * Updates whether a stored message is still shown as being typed.
 */
class UpdateMessageTypingStatusUseCase(messagesRepository: MessagesRepository) {
    val repository: MessagesRepository = messagesRepository
}
