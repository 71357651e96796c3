@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package messagesrepository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of MessagesRepository.loadMessages. On resume, invokeSuspend saves the
 * outcome in result, sets the sign bit of stateBits and calls loadMessages with null, null and
 * false placeholders and this object.
 */
class MessagesLoadContinuation(
	@JvmField val repository: MessagesRepository,
	completion: ContinuationImpl,
) : ContinuationImpl(completion) {
	@JvmField var stateBits = 0
	@JvmField var result: Any? = null

	public override fun invokeSuspend(outcome: Result<Any?>): Any? {
		result = outcome.value
		// Marks the call as resumed before re-entering the repository method
		stateBits = stateBits or Int.MIN_VALUE
		return repository.loadMessages(null, null, false, this)
	}
}
