// Stands in for the guided conversation's missing send task (written from its caller,
// ChatViewModel2.sendMessage, on the pattern of ChatActionUseCase.submitMessage): the message is
// posted, the answers' media are downloaded and a failure goes to the use case's error handling.
package com.zoho.gc.usecases

import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.CoroutineScope

class StatusUpdateLambda(private val useCase: ChatActionUseCase, private val message: Message) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        useCase.messageUseCase.sendMessageWithMetadata(message)
            .onSuccess { messages -> messages.forEach { useCase.messageSyncUseCase.enqueueDownloads(it) } }
            .onFailure { useCase.handleError(it) }
    }
}
