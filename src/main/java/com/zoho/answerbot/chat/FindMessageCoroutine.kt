/*
 * Looks up a message by id in the view model's chat data store and passes it to the callback only
 * when found.
 */
package com.zoho.answerbot.chat

import com.zoho.answerbot.AnswerBotViewModel
import com.zoho.desk.conversation.pojo.Message

fun AnswerBotViewModel.findMessageCoroutine(messageId: String, callback: (Message) -> Unit) {

    val message = this.chatDataStore.findMessage(messageId)
    if (message != null) {
        callback(
            message
        )
    }
}
