package messagesync

import app.chat.core.ServiceRegistry
import chat.message.MessageTransform
import java.util.Hashtable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import scope.AppScope

/**
 * Stand-in for the live-chat SDK's sync of a forwarded message's push (the SDK's core is not in this
 * tree): the forwarded message is stored in its chat, as the push's extras describe it (see
 * `MessageTransform`), in place of a copy stored before.
 */
class MessageForwardAction(private val params: Hashtable<String, Any>, private val registry: ServiceRegistry) {
    suspend fun execute(scope: CoroutineScope) = AppScope.Locks.messageMutex.withLock {
        val chid = params["chid"]?.toString() ?: return@withLock
        registry.messageRepository.saveMessage(MessageTransform.toMessageEntity(params, null, chid), true)
    }
}
