package messagesync

import app.chat.core.ServiceRegistry
import chat.message.MessageTransform
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider
import java.util.Hashtable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import scope.AppScope

/**
 * Stand-in for the live-chat SDK's sync of a deleted message's push (the SDK's core is not in this
 * tree): the message that the push names (by its chat and its id, as `MessageTransform` reads them)
 * is deleted from the SDK's database.
 */
class MessageDeleteAction(private val params: Hashtable<String, Any>, private val registry: ServiceRegistry) {
    suspend fun execute(scope: CoroutineScope) = AppScope.Locks.messageMutex.withLock {
        val chid = params["chid"]?.toString() ?: return@withLock
        val message = MessageTransform.toMessageEntity(params, null, chid)
        MessagesRepository.getInstance(MobilistenInitProvider.Companion.getApplication()).deleteMessage(chid, message.messageId)
    }
}
