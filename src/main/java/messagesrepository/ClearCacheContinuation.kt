/*
 * Holds the suspended state of MessagesRepository.clearCache. On each resume, invokeSuspend
 * records the outcome and calls clearCache again, passing null and this object as the
 * continuation. The file-level suppression is what allows use of the internal ContinuationImpl and
 * Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package messagesrepository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ClearCacheContinuation(
	@JvmField val repository: MessagesRepository,
	completion: ContinuationImpl,
) : ContinuationImpl(completion) {
	@JvmField var stateBits = 0
	@JvmField var result: Any? = null

	public override fun invokeSuspend(outcome: Result<Any?>): Any? {
		// Stores the raw Result payload, so a failed resume is kept as its failure wrapper instead
		// of being thrown here.
		result = outcome.value
		// Marks the call as resumed before re-entering the repository method
		stateBits = stateBits or Int.MIN_VALUE
		return repository.clearCache(null, this)
	}
}
