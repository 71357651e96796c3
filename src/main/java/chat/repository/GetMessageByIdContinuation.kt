/*
 * Continuation for getMessageById, subclassing the stdlib's internal ContinuationImpl through the
 * file-level Suppress; each resume re-calls the method with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of MessageRepository.getMessageById
class GetMessageByIdContinuation(
    val repository: MessageRepository,
    completion: ContinuationImpl?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var label: Int = 0
    /**
     * Raw value of the delivered Result, overwritten on every resumption.
     */
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Mark the resumption and re-enter the suspend function
        label = label or Integer.MIN_VALUE
        return repository.getMessageById(null, null, this)
    }
}
