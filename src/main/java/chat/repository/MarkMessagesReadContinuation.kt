/*
 * Resumable state for markMessagesRead, subclassing the stdlib's internal ContinuationImpl through
 * the file-level Suppress.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of MessageRepository.markMessagesRead
class MarkMessagesReadContinuation(
    val repository: MessageRepository,
    completion: ContinuationImpl?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Mark the resumption and re-enter the suspend function
        label = label or Integer.MIN_VALUE
        // A null argument plus this object; whatever the call returns, COROUTINE_SUSPENDED or a
        // value, is returned unchanged.
        return repository.markMessagesRead(null, this)
    }
}
