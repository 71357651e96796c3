/*
 * Resumes deleteMessageById after a suspension by storing the delivered value, flagging label and
 * re-entering the method with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of MessageRepository.deleteMessageById
class DeleteMessageByIdContinuation(
    val repository: MessageRepository,
    completion: ContinuationImpl?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Mark the resumption and re-enter the suspend function
        label = label or Integer.MIN_VALUE
        // Both arguments are null, so nothing needed after resuming can come from them.
        return repository.deleteMessageById(null, null, this)
    }
}
