/*
 * Holds the suspended state of MessagesRepository.filterEntities. Its iterator, entity and flag
 * fields are only stored here, never read. On resume, invokeSuspend keeps the raw outcome, flags
 * the resume and calls filterEntities with null, null and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package messagesrepository

import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FilterEntitiesContinuation(
	@JvmField val repository: MessagesRepository,
	completion: ContinuationImpl,
) : ContinuationImpl(completion) {
	@JvmField var flag: Boolean? = null
	/**
	 * Star-projected, so elements read through it come back as Any? and need a cast.
	 */
	@JvmField var iterator: Iterator<*>? = null
	@JvmField var entity: MessageEntity? = null
	@JvmField var result: Any? = null
	@JvmField var stateBits = 0

	@JvmField var repositoryRef: MessagesRepository? = null
	/**
	 * Every resume passes null for both leading arguments, whatever the first call received. Only
	 * this object links the calls.
	 */
	public override fun invokeSuspend(outcome: Result<Any?>): Any? {
		result = outcome.value
		// Marks the call as resumed before re-entering the repository method
		stateBits = stateBits or Int.MIN_VALUE
		return repository.filterEntities(null, null, this)
	}
}
