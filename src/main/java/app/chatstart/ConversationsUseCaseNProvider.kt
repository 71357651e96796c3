/*
 * Wraps the shared conversations repository in a new ConversationsUseCaseN on every call.
 */
package app.chatstart

import app.conversations.usecases.ConversationsUseCaseN

internal object ConversationsUseCaseNProvider: () -> ConversationsUseCaseN {
    override fun invoke(): ConversationsUseCaseN =
        ConversationsUseCaseN(ConversationRepository.conversationsRepository())
}
