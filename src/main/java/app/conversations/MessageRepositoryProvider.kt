/*
 * Returns the shared MessageRepository, creating it under its lock when absent, so concurrent
 * first calls get one instance.
 */
package app.conversations

import chat.repository.MessageRepository

internal object MessageRepositoryProvider : () -> MessageRepository {
    override fun invoke(): MessageRepository = synchronized(MessageRepository.lock) {
        MessageRepository.instance ?: MessageRepository().also { MessageRepository.instance = it }
    }
}
