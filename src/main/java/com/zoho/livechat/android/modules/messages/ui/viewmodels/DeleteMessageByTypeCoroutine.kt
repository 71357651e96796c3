/*
 * Removes all messages of one type from a chat through the repository behind the view model's
 * deleteMessage, ignoring the result.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.messages.domain.entities.Message

internal class DeleteMessageByTypeCoroutine(private val model: ChatViewModel, private val chatId: String, private val type: Message.Type) {
    suspend fun invoke() {
        model.deleteMessage.repository.deleteMessagesByType(chatId, type)
    }
}
