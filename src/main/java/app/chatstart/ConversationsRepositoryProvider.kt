/*
 * Wraps the shared conversations repository in a new ConversationsUseCaseA on every call.
 */
package app.chatstart

import app.conversations.usecases.ConversationsUseCaseA

object ConversationsRepositoryProvider: () -> ConversationsUseCaseA {
    override fun invoke(): ConversationsUseCaseA =
        ConversationsUseCaseA(ConversationRepository.conversationsRepository())
}
