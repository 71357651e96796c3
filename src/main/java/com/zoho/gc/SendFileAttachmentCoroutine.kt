package com.zoho.gc

import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.usecases.MessageProcessingCoroutine
import f10.c2_2
import f10.d2_2
import java.io.File

/**
 * Runs one upload in a scope built from the use case's IO dispatcher plus a job of its own.
 */
class SendFileAttachmentCoroutine(
    private val owner: ChatViewModel2,
    private val message: Message,
    private val file: File
) : suspend (f10.o0_2) -> Unit {
    override suspend fun invoke(parentScope: f10.o0_2) {
        val useCase = owner.chatUseCases
        val fileData = file.absolutePath
        val job: c2_2 = d2_2.a()
        val scope = f10.p0_2.a(useCase.ioDispatcher + job)
        // The upload's job is kept under the message id of the chat it belongs to
        useCase.pendingUploads[message.chat.messageId] = job
        f10.i_2.c(scope, null, null, MessageProcessingCoroutine(useCase, message, fileData, null), 3)
    }
}
