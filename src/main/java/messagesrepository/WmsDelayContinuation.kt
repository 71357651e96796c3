/*
 * A suspend function object that waits a configurable time after a message is sent, then checks
 * that message under a shared mutex. If the stored message has not reached Sent by then, its
 * status is rewritten to WmsFailure. The chat, pending and client-generated ids given at
 * construction identify the message for both the lookup and the update.
 */
package messagesrepository

import scope.AppScope
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

class WmsDelayContinuation(
	@JvmField val repository: MessagesRepository,
	@JvmField val chatId: String?,
	@JvmField val pendingMessageId: String?,
	@JvmField val clientGeneratedId: String?,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		LiveChatUtil.log("WmsDelay, onMessageSent Success")
		// The wait comes from a system property, defaulting to "10000" ms. If it is unset, the
		// wait is 10000 ms. A value like "abc" fails toLongOrNull, so there is no wait at all.
		// Zero or negative values make delay return at once.
		System.getProperty("wms_message_waiting_threshold_duration", "10000")?.toLongOrNull()?.let { delay(it) }
		LiveChatUtil.log("WmsDelay, onMessageSent released")
		// Holding messageMutex keeps the read and the status write together against other code
		// that takes the same lock.
		AppScope.Locks.messageMutex.withLock {
			LiveChatUtil.log("WmsDelay, onMessageSent inside Lock")
			val messageEntity = repository.localDataSource
				.getMessage(chatId, pendingMessageId, null, null, clientGeneratedId)
				.data
			// Stored status is compared with Sent's enum ordinal, so reordering Message.Status
			// changes the match. A missing entity gives null, which differs from the ordinal, so
			// it also leads to the WmsFailure update.
			if (messageEntity?.status != Message.Status.Sent.ordinal) {
				LiveChatUtil.log("WmsDelay, onMessageSent Status updated to WmsFailure")
				repository.localDataSource.updateMessageStatus(pendingMessageId, clientGeneratedId, Message.Status.WmsFailure)
			}

		}
	}

}
