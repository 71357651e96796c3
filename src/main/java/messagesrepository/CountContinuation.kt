/*
 * Holds the suspended state of MessagesRepository.getCount. invokeSuspend saves each resumed
 * outcome and re-enters getCount with a null argument and this object, which carries fields across
 * suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package messagesrepository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CountContinuation(
	@JvmField val repository: MessagesRepository,
	completion: ContinuationImpl,
) : ContinuationImpl(completion) {
	@JvmField var result: Any? = null
	@JvmField var stateBits = 0
	/**
	 * Plain public field; invokeSuspend never changes it, so it keeps whatever value was last
	 * written across resumes.
	 */
	@JvmField var index = 0

	public override fun invokeSuspend(outcome: Result<Any?>): Any? {
		result = outcome.value
		// Marks the call as resumed before re-entering the repository method
		stateBits = stateBits or Int.MIN_VALUE
		return repository.getCount(null, this)
	}
}
