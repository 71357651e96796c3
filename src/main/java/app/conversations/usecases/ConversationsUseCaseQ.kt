/*
 * Holds a conversation repository, received as its concrete implementation, and exposes no
 * methods.
 */
package app.conversations.usecases

import data.ConversationRepositoryImpl
import app.chatstart.ConversationRepository

internal class ConversationsUseCaseQ(conversationsRepository: ConversationRepositoryImpl) {
    private val repository: ConversationRepository = conversationsRepository
}
