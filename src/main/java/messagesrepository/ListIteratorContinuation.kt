/*
 * Holds the suspended state of MessagesRepository.processMessageList. invokeSuspend records the
 * resumed outcome and sets the sign bit of stateBits. It then re-enters processMessageList with
 * fixed null and false arguments and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package messagesrepository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ListIteratorContinuation(
	@JvmField val repository: MessagesRepository,
	completion: ContinuationImpl,
) : ContinuationImpl(completion) {
	@JvmField var iterator: Iterator<*>? = null
	/**
	 * Defaults to false and is not touched by invokeSuspend.
	 */
	@JvmField var flag = false
	@JvmField var result: Any? = null
	@JvmField var stateBits = 0

	@JvmField var repositoryRef: MessagesRepository? = null
	public override fun invokeSuspend(outcome: Result<Any?>): Any? {
		result = outcome.value
		// Marks the call as resumed before re-entering the repository method
		stateBits = stateBits or Int.MIN_VALUE
		return repository.processMessageList(null, false, this)
	}
}
