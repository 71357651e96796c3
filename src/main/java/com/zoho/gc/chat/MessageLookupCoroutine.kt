/*
 * Finds one message by id in the view model's chat data store, calling back only when found.
 */
package com.zoho.gc.chat

import com.zoho.gc.ChatViewModel2
import com.zoho.desk.conversation.pojo.Message

internal class MessageLookupCoroutine(
    private val owner: ChatViewModel2,
    private val messageId: String,
    private val callback: (Message) -> Unit
) {
    fun lookup() {
        owner.newChatDataStore.findMessage(messageId)?.let { callback.invoke(it) }
    }
}
