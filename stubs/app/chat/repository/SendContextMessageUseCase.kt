package app.chat.repository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository

/**
 * Sends a visitor's answer to the pre-chat form's question in the conversation.
 */
class SendContextMessageUseCase(messagesRepository: MessagesRepository) {
    val repository: MessagesRepository = messagesRepository
}
