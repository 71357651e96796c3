/*
 * Tells the callback whether a chat layout's stored JSON value has an "attachmentId" key, and
 * labels the answer with the chat's session id and message id.
 */
package com.zoho.bm.usecases

import com.google.gson.Gson
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import java.lang.reflect.Type
import java.util.HashMap

class ChatLayoutValidator(
    val layout: ChatLayout,
    val callback: (ZDChatData.ZDChatValidData) -> Unit,
    val chat: Chat
) {
    fun validate() {
        val layoutValue = layout.value
        // A null or empty value reports false without parsing. Otherwise Gson throws on malformed
        // JSON, and the callback is then not called at all.
        if (!layoutValue.isNullOrEmpty()) {
            val value = Gson().fromJson<HashMap<String, Any?>>(
                layout.value,
                HashMap::class.java as Type
            )
            callback.invoke(
                ZDChatData.ZDChatValidData(chat.sessionId, chat.messageId, value.containsKey("attachmentId"))
            )
        } else {
            callback.invoke(
                ZDChatData.ZDChatValidData(chat.sessionId, chat.messageId, false)
            )
        }
    }
}
