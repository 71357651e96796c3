package app.chat.repository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository

/**
 * Reads the progress of a chat's file uploads and downloads, as a flow.
 */
class GetMessageDataTransferProgressUseCase(messagesRepository: MessagesRepository) {
    val repository: MessagesRepository = messagesRepository
}
