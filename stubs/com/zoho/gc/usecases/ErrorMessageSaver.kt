// Stands in for the guided conversation's missing error-saving task (written from its callers,
// ChatViewModel2.updateMessage and ValidateChatQueryCoroutine): the message is stored again with
// ERROR status and the error's text, which the chat shows under it.
package com.zoho.gc.usecases

import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.CoroutineScope

class ErrorMessageSaver(private val useCase: ChatActionUseCase, private val message: Message, private val error: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        message.chat.status = "ERROR"
        message.chat.message = error ?: ""
        InsertMessageLambda(useCase, message).invoke(scope)
    }
}
