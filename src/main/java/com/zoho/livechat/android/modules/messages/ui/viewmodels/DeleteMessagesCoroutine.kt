/*
 * Hands chat id, message id and the sendRequest flag straight to the repository's deleteMessages;
 * its result is ignored.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

internal class DeleteMessagesCoroutine(private val model: ChatViewModel, private val chatId: String, private val messageId: String, private val sendRequest: Boolean) {
    suspend fun invoke() {
        model.deleteMessage.repository.deleteMessages(chatId, messageId, sendRequest)
    }
}
