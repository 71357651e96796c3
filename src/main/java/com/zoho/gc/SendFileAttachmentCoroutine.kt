/*
 * Starts processing a file attachment on a new IO scope. The scope's Job is recorded in
 * pendingUploads under the message's chat id, so this upload can be cancelled through the stored
 * job.
 */
package com.zoho.gc

import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.usecases.MessageProcessingCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.io.File

class SendFileAttachmentCoroutine(
    private val owner: ChatViewModel2,
    private val message: Message,
    private val file: File
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(parentScope: kotlinx.coroutines.CoroutineScope) {
        val useCase = owner.chatUseCases
        val fileData = file.absolutePath
        // A fresh Job with no parent means that cancelling the calling scope does not stop the
        // upload.
        val job: Job = Job()
        val scope = kotlinx.coroutines.CoroutineScope(useCase.ioDispatcher + job)
        // The upload's job is kept under the message id of the chat it belongs to
        useCase.pendingUploads[message.chat.messageId] = job
        scope.launch { MessageProcessingCoroutine(useCase, message, fileData).run() }
    }
}
