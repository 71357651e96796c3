/*
 * Saves an incoming chat message built from a parameter table, but only when it directly follows
 * the conversation's last stored message. MessageTransform builds the message, the registry's
 * repository supplies the last message, and the repository saves the result. The check and the
 * save both run under a shared mutex from AppScope, so concurrent execute calls are serialized.
 */
package app.chat.core

import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import chat.message.MessageTransform
import java.util.Hashtable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import scope.AppScope

class MessageSyncAction(private val params: Hashtable<String, Any>, private val registry: ServiceRegistry) {
    /**
     * A missing "chid" key skips all work; every path returns Unit.
     */
    suspend fun execute(scope: CoroutineScope) = AppScope.Locks.messageMutex.withLock {
        (params.get("chid")?.toString())
            ?.let { chid ->
                (MessageTransform.toMessageEntity(params, null, chid))
                    .let { message ->
                        registry.messageRepository
                            .getLastMessage(message.conversationId, message.chatId, false)
                            .let { result ->
                                (result.getValueOrNull() as MessageEntity?)
                                    .let { existing ->
                                        // Only store the message when it follows the last known one
                                        when {
                                            // A previousMessageTime of -1 saves unconditionally;
                                            // otherwise, e.g. a previous time of 500 needs the
                                            // stored last message's serverTime to be 500, else
                                            // nothing is saved.
                                            message.time.previousMessageTime != -1L ->
                                                message.takeIf { existing?.time?.serverTime == message.time.previousMessageTime }
                                            else -> message
                                        }
                                    }
                                    ?.let { messageToSave ->
                                        registry.messageRepository.saveMessage(messageToSave, true)
                                    }
                            }
                    }
            }
        Unit
    }
}
