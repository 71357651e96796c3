package app.chat.repository

import data.ConversationRepositoryImpl
import chat.JobRegistry

/**
 * Stand-in for the live-chat SDK's use case (the SDK's core is not in this tree): stops a message's
 * running upload.
 */
class CancelMessageTransferUseCase(conversationsRepository: ConversationRepositoryImpl) {
    val repository: ConversationRepositoryImpl = conversationsRepository

    operator fun invoke(chatId: String, messageId: String) {
        JobRegistry.uploadJobs.remove(chatId + "_" + messageId)?.cancel()
    }
}
