/*
 * Resumable frame for updateAttachment, extending the internal ContinuationImpl that the Suppress
 * annotation allows this file to use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of MessageRepository.updateAttachment
class UpdateAttachmentContinuation(
    val repository: MessageRepository,
    completion: ContinuationImpl?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Mark the resumption and re-enter the suspend function
        label = label or Integer.MIN_VALUE
        // Three null arguments precede this object; the call's return value is returned as is.
        return repository.updateAttachment(null, null, null, this)
    }
}
