package app.chat.repository

import data.ConversationRepositoryImpl

/**
 * Adds several messages to a chat.
 */
class AddMessagesUseCase(conversationsRepository: ConversationRepositoryImpl) {
    val repository: ConversationRepositoryImpl = conversationsRepository
}
