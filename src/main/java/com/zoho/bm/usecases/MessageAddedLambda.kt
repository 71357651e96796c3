/*
 * Inserts one message into the owner's data store, then resumes the waiting continuation with a
 * null success result.
 */
package com.zoho.bm.usecases

import com.zoho.desk.conversation.pojo.Message
import kotlin.coroutines.Continuation

class MessageAddedLambda(
    private val owner: AttachmentService,
    private val message: Message,
    private val continuation: Continuation<Any?>
) {
    fun invokeSuspend() {
        owner.dataStore.insertMessage(message)
        continuation.resumeWith(Result.success(null))
    }
}
