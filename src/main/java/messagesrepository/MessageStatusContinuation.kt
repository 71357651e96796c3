@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package messagesrepository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of MessagesRepository.processMessageStatus. A Message field is kept
 * beside the outcome. invokeSuspend stores each resumed outcome, sets the resumed flag and calls
 * processMessageStatus with null and itself.
 */
class MessageStatusContinuation(
	@JvmField val repository: MessagesRepository,
	completion: ContinuationImpl,
) : ContinuationImpl(completion) {
	@JvmField var message: Message? = null
	@JvmField var result: Any? = null
	@JvmField var stateBits = 0

	@JvmField var repositoryRef: MessagesRepository? = null
	public override fun invokeSuspend(outcome: Result<Any?>): Any? {
		// Raw Result payload: a success value, or the failure wrapper when the awaited call
		// failed; nothing is thrown here.
		result = outcome.value
		// Marks the call as resumed before re-entering the repository method
		stateBits = stateBits or Int.MIN_VALUE
		return repository.processMessageStatus(null, this)
	}
}
