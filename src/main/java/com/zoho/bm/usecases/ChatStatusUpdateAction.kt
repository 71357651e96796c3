/*
 * Saves the message's status through the owner's data store when invoked.
 */
package com.zoho.bm.usecases

import com.zoho.desk.conversation.pojo.Message

internal class ChatStatusUpdateAction(private val owner: AttachmentService, private val message: Message) {
    suspend operator fun invoke(){
        owner.dataStore.updateStatus(message)
    }
}
