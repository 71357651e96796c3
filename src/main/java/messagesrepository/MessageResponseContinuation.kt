@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package messagesrepository

import com.zoho.livechat.android.modules.messages.data.remote.responses.MessageResponse
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of MessagesRepository.saveMessageResponse. The response and message id
 * fields sit next to the outcome and flags. On resume, invokeSuspend records the raw outcome and
 * re-enters saveMessageResponse with two nulls and this object.
 */
class MessageResponseContinuation(
	@JvmField val repository: MessagesRepository,
	completion: ContinuationImpl,
) : ContinuationImpl(completion) {
	@JvmField var response: MessageResponse? = null
	@JvmField var messageId: String? = null
	@JvmField var result: Any? = null
	@JvmField var stateBits = 0

	@JvmField var repositoryRef: MessagesRepository? = null
	public override fun invokeSuspend(outcome: Result<Any?>): Any? {
		// For a failed resume this holds the Result failure wrapper rather than a thrown
		// exception.
		result = outcome.value
		// Marks the call as resumed before re-entering the repository method
		stateBits = stateBits or Int.MIN_VALUE
		// Both leading arguments are null on every resume, whatever the first call passed.
		return repository.saveMessageResponse(null, null, this)
	}
}
