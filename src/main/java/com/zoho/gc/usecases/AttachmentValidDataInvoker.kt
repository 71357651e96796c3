/*
 * Tells the callback whether an attachment layout holds a file. It is valid only when the layout's
 * JSON value is non-empty and has an attachmentId key, and the result carries the chat's session
 * and message ids.
 */
package com.zoho.gc.usecases

import com.google.gson.Gson
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout

class AttachmentValidDataInvoker(private val layout: ChatLayout, private val callback: (ZDChatData.ZDChatValidData) -> Unit, private val chatDetails: Chat) {
    suspend operator fun invoke() {
        if (layout.value.isNullOrEmpty()) {
            callback.invoke(ZDChatData.ZDChatValidData(chatDetails.sessionId, chatDetails.messageId, false))
            return
        }
        val map = Gson().fromJson(layout.value, HashMap::class.java)
        callback.invoke(
            ZDChatData.ZDChatValidData(
                chatDetails.sessionId,
                chatDetails.messageId,
                if (map.containsKey("attachmentId")) true else false
            )
        )
    }
}
