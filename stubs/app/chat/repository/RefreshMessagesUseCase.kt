package app.chat.repository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository

/**
 * Fetches a chat's messages from the server again.
 */
class RefreshMessagesUseCase(messagesRepository: MessagesRepository) {
    val repository: MessagesRepository = messagesRepository
}
