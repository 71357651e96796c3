package app.chat.repository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository

/**
 * Reads a chat's latest stored message, or the latest one that the visitor did not send.
 */
class GetLastMessageUseCase(messagesRepository: MessagesRepository) {
    val repository: MessagesRepository = messagesRepository
}
