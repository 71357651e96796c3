package app.chat.repository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository

/**
 * Sends a visitor's stored answer to the pre-chat form's question again after it failed.
 */
class ResendContextMessageUseCase(messagesRepository: MessagesRepository) {
    val repository: MessagesRepository = messagesRepository
}
