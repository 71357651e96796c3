/*
 * Wraps the shared conversations repository in a new ConversationsUseCaseB on every call.
 */
package app.chatstart

import app.conversations.usecases.ConversationsUseCaseB

internal object ConversationsUseCaseBProvider: () -> ConversationsUseCaseB {
    override fun invoke(): ConversationsUseCaseB =
        ConversationsUseCaseB(ConversationRepository.conversationsRepository())
}
