package app.chat.repository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository

/**
 * Sends a visitor's stored message again after it failed.
 */
class RetrySendingMessageUseCase(messagesRepository: MessagesRepository) {
    val repository: MessagesRepository = messagesRepository
}
