/*
 * Keeps the given repository implementation under its interface type and offers no operations.
 */
package app.conversations.usecases

import data.ConversationRepositoryImpl
import app.chatstart.ConversationRepository

internal class RepositoryUseCaseU(repository: ConversationRepositoryImpl) {
    private val repository: ConversationRepository = repository
}
