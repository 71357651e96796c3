@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package messagesrepository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import java.util.ArrayList
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of MessagesRepository.loadMessageList. The chat id and message list
 * fields are kept beside the outcome. On each resume, invokeSuspend stores the raw outcome, flags
 * stateBits and re-enters loadMessageList with two nulls and itself.
 */
class MessageListContinuation(
	@JvmField val repository: MessagesRepository,
	completion: ContinuationImpl,
) : ContinuationImpl(completion) {
	@JvmField var chatId: String? = null
	/**
	 * Star-projected ArrayList, so anything read from it is Any? and must be cast before use.
	 */
	@JvmField var messages: ArrayList<*>? = null
	@JvmField var result: Any? = null
	@JvmField var stateBits = 0

	@JvmField var repositoryRef: MessagesRepository? = null
	public override fun invokeSuspend(outcome: Result<Any?>): Any? {
		result = outcome.value
		// Marks the call as resumed before re-entering the repository method
		stateBits = stateBits or Int.MIN_VALUE
		return repository.loadMessageList(null, null, this)
	}
}
