/*
 * Continuation for updateFormMessage; on resume, the delivered value goes into result, label gets
 * the sign bit, and the method is called again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of MessageRepository.updateFormMessage
class UpdateFormMessageContinuation(
    val repository: MessageRepository,
    completion: ContinuationImpl?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    /**
     * A label of 2 becomes -2147483646 after one resume.
     */
    var label: Int = 0
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Mark the resumption and re-enter the suspend function
        label = label or Integer.MIN_VALUE
        return repository.updateFormMessage(null, null, null, this)
    }
}
