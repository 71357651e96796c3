/*
 * Reports a selection as valid when at least one layout option is selected, together with the
 * chat's session and message ids.
 */
package com.zoho.gc.usecases

import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout

class SelectionValidDataInvoker(private val callback: (ZDChatData.ZDChatValidData) -> Unit, private val chatData: Chat, private val layout: List<ChatLayout>) {
    suspend operator fun invoke(){
        val data = ZDChatData.ZDChatValidData(
            chatData.sessionId,
            chatData.messageId,
            layout.any { x -> x.isSelected }
        )
        callback.invoke(data)
    }
}
