package app.conversations.usecases

import data.ConversationRepositoryImpl

/**
 * Keeps a visitor's unsent text for a chat.
 */
internal class SaveDraftMessageUseCase(conversationsRepository: ConversationRepositoryImpl) {
    val repository: ConversationRepositoryImpl = conversationsRepository
}
