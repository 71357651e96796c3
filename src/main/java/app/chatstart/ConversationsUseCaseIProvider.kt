/*
 * Wraps the shared conversations repository in a new ConversationsUseCaseI on every call.
 */
package app.chatstart

import app.conversations.usecases.ConversationsUseCaseI

internal object ConversationsUseCaseIProvider: () -> ConversationsUseCaseI {
    override fun invoke(): ConversationsUseCaseI =
        ConversationsUseCaseI(ConversationRepository.conversationsRepository())
}
