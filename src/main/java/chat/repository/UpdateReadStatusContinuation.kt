/*
 * Resumption frame for updateReadStatus, extending the internal ContinuationImpl that Suppress
 * makes reachable from this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of MessageRepository.updateReadStatus
class UpdateReadStatusContinuation(
    val repository: MessageRepository,
    completion: ContinuationImpl?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Mark the resumption and re-enter the suspend function
        label = label or Integer.MIN_VALUE
        // Three null arguments; the call's result, COROUTINE_SUSPENDED or a value, is returned
        // unchanged.
        return repository.updateReadStatus(null, null, null, this)
    }
}
