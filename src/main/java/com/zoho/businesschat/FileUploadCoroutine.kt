/*
 * Starts one attachment upload for a message in its own job, registering that job under the
 * message ID in the use cases' upload map before launching.
 */
package com.zoho.businesschat

import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

internal class FileUploadCoroutine(
    private val viewModel: ChatViewModel2,
    private val message: Message,
    private val file:File
) {

    suspend operator fun invoke() {
        val uncompletedFilePath = viewModel.chatUseCases.run {
            file.absolutePath
        }
        val job = Job()
        val jobScope = CoroutineScope(viewModel.chatUseCases.ioDispatcher + job)
        viewModel.chatUseCases.uploadJobs.put(message.chat.messageId, job)
        // invoke returns right after launching; if no session is stored the upload is skipped, and
        // a failed upload goes to handleError.
        jobScope.launch {
            val useCases = viewModel.chatUseCases
            val session = useCases.sessionStore.loadSession() ?: return@launch
            useCases.attachmentRepository.uploadAttachment(session, message, uncompletedFilePath, "").onFailure { useCases.handleError(it) }
        }

    }
}
