/*
 * Keeps updateRespondedStatus resumable: invokeSuspend stores the delivered value, sets label's
 * sign bit and calls the method again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of MessageRepository.updateRespondedStatus
class UpdateRespondedStatusContinuation(
    val repository: MessageRepository,
    completion: ContinuationImpl?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var label: Int = 0
    /**
     * Replaced on every resume; a failed Result leaves its internal failure wrapper here.
     */
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Mark the resumption and re-enter the suspend function
        label = label or Integer.MIN_VALUE
        return repository.updateRespondedStatus(null, null, null, this)
    }
}
