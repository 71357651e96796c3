/*
 * Stores a new url in a message's attachment. It loads the message, decodes its typeObject JSON
 * into a ZDAttachment, sets the url, encodes it back and saves the chat. An unknown messageId
 * changes nothing.
 */
package com.zoho.bm.chat.network

import com.google.gson.Gson
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.pojo.ZDAttachment

class UpdateAttachmentUrlCoroutine(
    private val worker: ZDDownloadWorker,
    private val messageId: String,
    private val url: String
) {
    suspend operator fun invoke() {
        val newChatDataStoreFactory =
            NewChatDataStoreFactory.create(worker.applicationContext)
        val message = newChatDataStoreFactory.findMessage(messageId)
        message?.let { message ->
            val obj = message.chat
            val gson = Gson()
            val att = gson.fromJson(
                obj.typeObject,
                ZDAttachment::class.java
            )
            att.setUrl(url)
            // Gson writes back only the fields ZDAttachment declares, so other keys in the stored
            // JSON are dropped.
            obj.typeObject = gson.toJson(att)
            newChatDataStoreFactory.updateChat(obj)
        }
    }
}
