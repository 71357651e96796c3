/*
 * Sets the owner's currentMessage to the first message of the list; an empty list makes first()
 * throw NoSuchElementException.
 */
package com.zoho.bm.usecases

import com.zoho.desk.conversation.pojo.Message

class FirstMessageLambda(
    private val owner: AttachmentService
) {
    suspend operator fun invoke(message: List<Message>) {
        owner.currentMessage = message.first()
    }
}
