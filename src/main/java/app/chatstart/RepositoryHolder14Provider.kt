/*
 * Wraps the shared messages repository in a new RepositoryHolder14 per call.
 */
package app.chatstart

import app.chat.repository.RepositoryHolder14

object RepositoryHolder14Provider: () -> RepositoryHolder14 {
    override fun invoke(): RepositoryHolder14 =
        RepositoryHolder14(ConversationRepository.messagesRepository())
}
