@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package messagesrepository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of MessagesRepository.markSent. invokeSuspend writes the outcome into
 * result2, sets the resumed flag and calls markSent with null, null and false placeholders and
 * this object.
 */
class MarkSentContinuation(
	@JvmField val repository: MessagesRepository,
	completion: ContinuationImpl,
) : ContinuationImpl(completion) {
	@JvmField var messageId: String? = null
	@JvmField var result: Any? = null
	@JvmField var flag = false
	@JvmField var result2: Any? = null
	@JvmField var stateBits = 0

	@JvmField var repositoryRef: MessagesRepository? = null
	public override fun invokeSuspend(outcome: Result<Any?>): Any? {
		// The outcome goes into result2, not result; result is left as it was.
		result2 = outcome.value
		// Marks the call as resumed before re-entering the repository method
		stateBits = stateBits or Int.MIN_VALUE
		return repository.markSent(null, null, false, this)
	}
}
