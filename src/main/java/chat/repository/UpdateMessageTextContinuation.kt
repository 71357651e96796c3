/*
 * Suspension state of updateMessageText; every resume saves the delivered value and calls the
 * method with three nulls, false and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of MessageRepository.updateMessageText
class UpdateMessageTextContinuation(
    val repository: MessageRepository,
    completion: ContinuationImpl?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    /**
     * None of these extra fields is assigned in this class, and the resumed call receives only
     * null and false arguments.
     */
    var savedRepository: MessageRepository? = null
    var label: Int = 0
    var result: Any? = null
    var stringArg1: String? = null
    var stringArg2: String? = null
    var stringArg3: String? = null
    var flag: Boolean = false

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Mark the resumption and re-enter the suspend function
        label = label or Integer.MIN_VALUE
        return repository.updateMessageText(null, null, null, false, this)
    }
}
