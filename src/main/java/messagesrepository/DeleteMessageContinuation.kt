/*
 * Holds the suspended state of MessagesRepository.deleteMessage. The chat and message id fields
 * sit beside the outcome and flag. invokeSuspend stores the outcome, sets the sign bit of
 * stateBits and calls deleteMessage with null ids and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package messagesrepository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DeleteMessageContinuation(
	@JvmField val repository: MessagesRepository,
	completion: ContinuationImpl,
) : ContinuationImpl(completion) {
	@JvmField var chatId: String? = null
	@JvmField var messageId: String? = null
	@JvmField var result: Any? = null
	@JvmField var stateBits = 0

	/**
	 * A slot separate from repository; invokeSuspend always calls through repository, never
	 * through this nullable field.
	 */
	@JvmField var repositoryRef: MessagesRepository? = null
	public override fun invokeSuspend(outcome: Result<Any?>): Any? {
		result = outcome.value
		// Marks the call as resumed before re-entering the repository method
		stateBits = stateBits or Int.MIN_VALUE
		return repository.deleteMessage(null, null, this)
	}
}
