/*
 * Keeps getMessagesByType resumable: on each resume the value is saved, label is flagged with the
 * sign bit, and the method runs again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of MessageRepository.getMessagesByType
class GetMessagesByTypeContinuation(
    val repository: MessageRepository,
    completion: ContinuationImpl?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Mark the resumption and re-enter the suspend function
        label = label or Integer.MIN_VALUE
        // Three nulls fill the argument slots before this.
        return repository.getMessagesByType(null, null, null, this)
    }
}
