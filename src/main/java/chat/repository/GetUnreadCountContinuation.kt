/*
 * Re-enters getUnreadCount whenever the coroutine resumes, storing the delivered value in result
 * and flagging label before the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of MessageRepository.getUnreadCount
class GetUnreadCountContinuation(
    val repository: MessageRepository,
    completion: ContinuationImpl?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Mark the resumption and re-enter the suspend function
        label = label or Integer.MIN_VALUE
        // The return, COROUTINE_SUSPENDED or the finished value, is passed straight to the caller.
        return repository.getUnreadCount(null,this)
    }
}
