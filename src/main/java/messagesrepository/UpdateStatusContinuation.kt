@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package messagesrepository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of MessagesRepository.updateStatus. Each resume stores the outcome and
 * sets the sign bit of stateBits. It then calls updateStatus again with three null arguments and
 * this object as the continuation.
 */
class UpdateStatusContinuation(
	@JvmField val repository: MessagesRepository,
	completion: ContinuationImpl,
) : ContinuationImpl(completion) {
	@JvmField var result: Any? = null
	@JvmField var stateBits = 0

	@JvmField var repositoryRef: MessagesRepository? = null
	public override fun invokeSuspend(outcome: Result<Any?>): Any? {
		result = outcome.value
		// Marks the call as resumed before re-entering the repository method
		stateBits = stateBits or Int.MIN_VALUE
		return repository.updateStatus(null, null, null, this)
	}
}
