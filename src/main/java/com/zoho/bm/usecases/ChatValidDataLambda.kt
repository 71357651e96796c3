/*
 * Builds a ZDChatValidData from the chat's session and message ids and hands it to the callback.
 */
package com.zoho.bm.usecases

import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout

internal class ChatValidDataLambda(
    private val isTypingCallback: (isTyping: ZDChatData.ZDChatValidData) -> Unit,
    private val chat: Chat,
    private val data: ChatLayout,
    private val inputText: String
) {
    operator fun invoke() {
        // Elvis binds tighter than >, so the flag is true only when the layout value is non-empty
        // and the input text is empty: value "abc" with input "" gives true, and a null value
        // gives 0, so false.
        ZDChatData.ZDChatValidData(
            chat.sessionId,
            chat.messageId,
            data.value?.length ?: 0 > 0 && inputText.length == 0
        ).let {
            isTypingCallback.invoke(it)
        }
    }
}
