package app.conversations.usecases

import data.ConversationRepositoryImpl

/**
 * Joins the visitor to a conversation that the server has opened.
 */
internal class JoinConversationUseCase(conversationsRepository: ConversationRepositoryImpl) {
    val repository: ConversationRepositoryImpl = conversationsRepository
}
