package app.chat.repository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository

/**
 * Reads whether a chat's messages have all been fetched from the server, from its first message on.
 */
class GetTopAndBottomSyncCompletionDataUseCase(messagesRepository: MessagesRepository) {
    val repository: MessagesRepository = messagesRepository
}
