@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package messagesrepository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of MessagesRepository.lookupMessage. invokeSuspend keeps each resumed
 * outcome in result2, sets the sign bit of stateBits and calls lookupMessage with null, null and
 * this continuation.
 */
class MessageLookupContinuation(
	@JvmField val repository: MessagesRepository,
	completion: ContinuationImpl,
) : ContinuationImpl(completion) {
	@JvmField var chatId: String? = null
	@JvmField var result1: Any? = null
	@JvmField var result2: Any? = null
	@JvmField var stateBits = 0

	@JvmField var repositoryRef: MessagesRepository? = null
	public override fun invokeSuspend(outcome: Result<Any?>): Any? {
		// Only result2 is written on resume; result1 keeps its previous value.
		result2 = outcome.value
		// Marks the call as resumed before re-entering the repository method
		stateBits = stateBits or Int.MIN_VALUE
		return repository.lookupMessage(null, null, this)
	}
}
