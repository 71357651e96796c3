/*
 * Suspension state of syncMessages: invokeSuspend saves the delivered value and re-enters the
 * method with two null arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of MessageRepository.syncMessages
class SyncMessagesContinuation(
    val repository: MessageRepository,
    completion: ContinuationImpl?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    /**
     * This class never assigns these three fields; invokeSuspend leaves them as they are.
     */
    var accountRef: app.chat.dao.MessageStore? = null
    var stateValue: Any? = null
    var savedResult: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Mark the resumption and re-enter the suspend function
        label = label or Integer.MIN_VALUE
        return repository.syncMessages(null, null,this)
    }
}
