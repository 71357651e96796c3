/*
 * Carries the suspended state of deleteAllMessages: each resumption stores the delivered value and
 * calls that method again with this object, whose internal ContinuationImpl base the Suppress
 * annotation makes usable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of MessageRepository.deleteAllMessages
class DeleteAllMessagesContinuation(
    val repository: MessageRepository,
    completion: ContinuationImpl?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    /**
     * Not set anywhere in this class.
     */
    var savedRepository: MessageRepository? = null
    var label: Int = 0
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Mark the resumption and re-enter the suspend function
        label = label or Integer.MIN_VALUE
        return repository.deleteAllMessages(this)
    }
}
