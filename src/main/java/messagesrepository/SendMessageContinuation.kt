@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package messagesrepository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import java.io.Serializable
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of MessagesRepository.sendMessage. It has many argument slots, two
 * flags, a count, a timestamp and a pending value alongside the outcome. On each resume,
 * invokeSuspend stores the raw outcome, sets the resumed flag and re-enters sendMessage with
 * placeholder arguments and itself.
 */
class SendMessageContinuation(
	@JvmField val repository: MessagesRepository,
	completion: ContinuationImpl,
) : ContinuationImpl(completion) {
	@JvmField var payload: Serializable? = null
	@JvmField var firstArg: Any? = null
	@JvmField var secondArg: Any? = null
	@JvmField var thirdArg: Any? = null
	@JvmField var fourthArg: Any? = null
	@JvmField var fifthArg: Any? = null
	@JvmField var sixthArg: Any? = null
	@JvmField var seventhArg: Any? = null
	@JvmField var flagA = false
	@JvmField var flagB = false
	@JvmField var eighthArg: Any? = null
	@JvmField var ninthArg: Any? = null
	/**
	 * Primitive slots start at 0 and 0L; invokeSuspend never changes them.
	 */
	@JvmField var count = 0
	@JvmField var tenthArg: Any? = null
	@JvmField var timestamp = 0L
	@JvmField var result: Any? = null
	@JvmField var stateBits = 0
	@JvmField var pending: Any? = null

	public override fun invokeSuspend(outcome: Result<Any?>): Any? {
		result = outcome.value
		// Marks the call as resumed before re-entering the repository method
		stateBits = stateBits or Int.MIN_VALUE
		// Eleven placeholders come before this object: seven nulls, false, null, false, false. A
		// change to sendMessage's parameter list must be mirrored here, or this call no longer
		// compiles.
		return repository.sendMessage(
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			false,
			null,
			false,
			false,
			this,
		)
	}
}
