/*
 * Resumption frame for getMessagesSince, built on the internal ContinuationImpl made reachable by
 * the Suppress annotation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of MessageRepository.getMessagesSince
class GetMessagesSinceContinuation(
    val repository: MessageRepository,
    completion: ContinuationImpl?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Mark the resumption and re-enter the suspend function
        label = label or Integer.MIN_VALUE
        // Passes null, 0L and false as arguments, so the resumed call gets no caller values
        // through them.
        return repository.getMessagesSince(null, 0L, false, this)
    }
}
