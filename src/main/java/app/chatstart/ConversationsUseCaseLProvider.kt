/*
 * Wraps the shared conversations repository in a new ConversationsUseCaseL on every call.
 */
package app.chatstart

import app.conversations.usecases.ConversationsUseCaseL

internal object ConversationsUseCaseLProvider: () -> ConversationsUseCaseL {
    override fun invoke(): ConversationsUseCaseL =
        ConversationsUseCaseL(ConversationRepository.conversationsRepository())
}
