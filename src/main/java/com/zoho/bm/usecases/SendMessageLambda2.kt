/*
 * Adds the message to messageSync, then launches its upload as a one-element list on the task
 * runner's scope. invokeSuspend returns before the upload finishes.
 */
package com.zoho.bm.usecases

import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.launch

public class SendMessageLambda2(private val chat: ChatController2, private val message:Message) {
    public suspend fun invokeSuspend() {
        chat.messageSync.addMessage(message)
        val messageUseCase = chat.messageUseCase
        val messages = arrayListOf(message)
        val taskRunner = messageUseCase.taskRunner
        taskRunner.scope.launch {
            taskRunner.execute("1", { messageUseCase.uploadMessages(messages) }, {})
        }
    }
}
