/*
 * Continuation for updateMessageMeta, built on the stdlib's internal ContinuationImpl which the
 * file-level Suppress opens up.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of MessageRepository.updateMessageMeta
class UpdateMessageMetaContinuation(
    val repository: MessageRepository,
    completion: ContinuationImpl?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Mark the resumption and re-enter the suspend function
        label = label or Integer.MIN_VALUE
        // Three nulls and this object; the return is COROUTINE_SUSPENDED or the final value.
        return repository.updateMessageMeta(null, null, null, this)
    }
}
