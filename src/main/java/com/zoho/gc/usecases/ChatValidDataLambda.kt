/*
 * Tells the callback whether a chat message has any selected layout, together with the chat's
 * session and message ids.
 */
package com.zoho.gc.usecases

import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout

class ChatValidDataLambda (
    private val callback: (ZDChatData.ZDChatValidData) -> Unit,
    private val chat: Chat,
    private val layouts: List<ChatLayout>
) {

    suspend fun invoke() {
        val validData = ZDChatData.ZDChatValidData(
            chat.sessionId,
            chat.messageId,
            layouts.any { it.isSelected }
        )
        callback.invoke(validData)
    }
}
