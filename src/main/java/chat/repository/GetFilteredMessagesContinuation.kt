/*
 * State holder for getFilteredMessages: invokeSuspend records the delivered value, marks label
 * negative and calls the method again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of MessageRepository.getFilteredMessages
class GetFilteredMessagesContinuation(
    val repository: MessageRepository,
    completion: ContinuationImpl?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Mark the resumption and re-enter the suspend function
        label = label or Integer.MIN_VALUE
        // Five null arguments precede the continuation; data needed after resuming cannot come
        // from them.
        return repository.getFilteredMessages(null, null,null, null, null, this)
    }
}
