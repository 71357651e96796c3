/*
 * Saves each message in the list to the owner's data store in order, keyed by its chat's message
 * id.
 */
package com.zoho.bm.usecases

import com.zoho.desk.conversation.pojo.Message

internal class ChatBatchUpdateAction(private val messages: ArrayList<Message>, private val owner: AttachmentService) {
    suspend operator fun invoke(){
        for (msg in messages) {
            owner.dataStore.updateChat(msg, msg.chat.messageId)
        }
    }
}
