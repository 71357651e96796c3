@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package messagesrepository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of MessagesRepository.updateConversation. It keeps string ids, a token
 * and a time field next to the outcome. On resume, invokeSuspend records the raw outcome, flags
 * stateBits and calls updateConversation with placeholders and itself.
 */
class UpdateConversationContinuation(
	@JvmField val repository: MessagesRepository,
	completion: ContinuationImpl,
) : ContinuationImpl(completion) {
	@JvmField var conversationId: String? = null
	@JvmField var messageId: String? = null
	@JvmField var senderId: String? = null
	@JvmField var token: String? = null
	@JvmField var timeMillis = 0L
	@JvmField var result: Any? = null
	@JvmField var stateBits = 0

	@JvmField var repositoryRef: MessagesRepository? = null
	public override fun invokeSuspend(outcome: Result<Any?>): Any? {
		result = outcome.value
		// Marks the call as resumed before re-entering the repository method
		stateBits = stateBits or Int.MIN_VALUE
		// Placeholders are four nulls, then 0L, 0L and 0: two Long slots and one Int slot.
		// timeMillis is not passed; it stays only in this object.
		return repository.updateConversation(null, null, null, null, 0L, 0L, 0, this)
	}
}
