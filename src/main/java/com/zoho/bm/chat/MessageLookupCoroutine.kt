/*
 * Looks up a message by id and calls onResult only when one is found.
 */
package com.zoho.bm.chat

import com.zoho.businesschat.ChatViewModel2
import com.zoho.desk.conversation.pojo.Message

suspend fun lookUpMessage(viewModel: ChatViewModel2, messageId: String, onResult: (Message) -> Unit) {
    viewModel.chatDataStore.findMessage(messageId)?.let(onResult)
}
