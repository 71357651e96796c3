package app.conversations.usecases

import data.ConversationRepositoryImpl

/**
 * Leaves a visitor's question for the operators when no one took the chat.
 */
internal class LeaveAsMissedConversationUseCase(conversationsRepository: ConversationRepositoryImpl) {
    val repository: ConversationRepositoryImpl = conversationsRepository
}
