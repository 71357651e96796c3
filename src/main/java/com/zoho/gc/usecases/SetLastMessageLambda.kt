/*
 * Stores the list's first message as the owner's currentMessage, or null when the list is empty.
 */
package com.zoho.gc.usecases

import com.zoho.desk.conversation.pojo.Message

internal class SetLastMessageLambda(private val owner: ChatMessageUseCase) {
    suspend operator fun invoke(msgs: List<Message>)  {
        owner.currentMessage = msgs.firstOrNull()
    }
}
