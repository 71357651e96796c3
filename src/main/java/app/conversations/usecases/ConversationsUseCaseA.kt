package app.conversations.usecases

import data.ConversationRepositoryImpl
import app.chatstart.ConversationRepository

/**
 * The conversations use case that ConversationsRepositoryProvider hands out; like its siblings it
 * holds the shared repository under the ConversationRepository interface.
 */
class ConversationsUseCaseA(conversationsRepository: ConversationRepositoryImpl) {
    private val repository: ConversationRepository = conversationsRepository
}
