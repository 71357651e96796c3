/*
 * Continuation for getMessagesBefore whose invokeSuspend re-enters the method after saving the
 * delivered value; label gains the sign bit, so for example 3 becomes -2147483645.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of MessageRepository.getMessagesBefore
class GetMessagesBeforeContinuation(
    val repository: MessageRepository,
    completion: ContinuationImpl?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    /**
     * Only invokeSuspend changes it within this class.
     */
    var label: Int = 0
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Mark the resumption and re-enter the suspend function
        label = label or Integer.MIN_VALUE
        return repository.getMessagesBefore(null, null,this)
    }
}
