/*
 * Suspension state for updateMessageIds; each resume saves the delivered value and calls the
 * method with five null arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of MessageRepository.updateMessageIds
class UpdateMessageIdsContinuation(
    val repository: MessageRepository,
    completion: ContinuationImpl?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    /**
     * Like stringArg1 and stringArg2, never assigned in this class; the null arguments cannot
     * supply them either.
     */
    var savedRepository: MessageRepository? = null
    var label: Int = 0
    var result: Any? = null
    var stringArg1: String? = null
    var stringArg2: String? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Mark the resumption and re-enter the suspend function
        label = label or Integer.MIN_VALUE
        return repository.updateMessageIds(null, null, null, null, null, this)
    }
}
