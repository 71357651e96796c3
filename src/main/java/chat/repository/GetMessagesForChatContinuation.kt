/*
 * Resumption state for getMessagesForChat, extending the internal ContinuationImpl that Suppress
 * exposes; invokeSuspend calls the method again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of MessageRepository.getMessagesForChat
class GetMessagesForChatContinuation(
    val repository: MessageRepository,
    completion: ContinuationImpl?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Mark the resumption and re-enter the suspend function
        label = label or Integer.MIN_VALUE
        // Arguments are null, null and false, so nothing from the original call travels through
        // them.
        return repository.getMessagesForChat(null, null,false, this)
    }
}
