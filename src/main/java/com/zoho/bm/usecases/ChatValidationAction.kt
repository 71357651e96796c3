/*
 * Sends the chat's session id and message id to the callback, with true if any given layout is
 * selected and false for an empty list.
 */
package com.zoho.bm.usecases

import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout

class ChatValidationAction(private val callback: (ZDChatData.ZDChatValidData) -> Unit, private val chat: Chat, private val layouts: List<ChatLayout>) {
    operator fun invoke() {
        with(chat) {
            callback.invoke(
                ZDChatData.ZDChatValidData(
                    sessionId, messageId, layouts.any { it.isSelected }
                )
            )
        }
    }
}
