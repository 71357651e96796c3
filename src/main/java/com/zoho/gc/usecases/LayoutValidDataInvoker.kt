/*
 * Reports a layout as valid when its value is non-empty and no text has been entered, together
 * with the chat's session and message ids.
 */
package com.zoho.gc.usecases

import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout

class LayoutValidDataInvoker(private val callback: (ZDChatData.ZDChatValidData) -> Unit, private val chatData: Chat, private val layout: ChatLayout, private val text: String) {
    suspend operator fun invoke(){
        // For example, value "x" with text "" gives true, and any non-empty text gives false.
        val data = ZDChatData.ZDChatValidData(
            chatData.sessionId,
            chatData.messageId,
            (layout.value.let { value -> value != null && value.length > 0 } && text.length == 0)
        )
        callback.invoke(data)
    }
}
