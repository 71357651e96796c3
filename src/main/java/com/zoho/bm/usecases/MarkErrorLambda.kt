/*
 * Marks a message as failed and saves it.
 */
package com.zoho.bm.usecases

import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.CoroutineScope

internal class MarkErrorLambda(
    private val message: Message,
    private val text: String,
    private val repository: AttachmentService,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The fields are changed before insertMessage, so the saved copy holds the error status
        // and the new text.
        message.chat.status = "ERROR"
        message.chat.message = text
        repository.dataStore.insertMessage(message)
    }
}
