/*
 * Wraps the shared conversations repository in a new ConversationsUseCaseC on every call.
 */
package app.chatstart

import app.conversations.usecases.ConversationsUseCaseC

internal object ConversationsUseCaseCProvider: () -> ConversationsUseCaseC {
    override fun invoke(): ConversationsUseCaseC = ConversationsUseCaseC(ConversationRepository.conversationsRepository())
}
