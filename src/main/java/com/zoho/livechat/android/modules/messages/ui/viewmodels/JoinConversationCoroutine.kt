/*
 * Joins a conversation through the view model's joinConversation repository, passing only the
 * conversation id.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

internal class JoinConversationCoroutine(private val model: ChatViewModel, private val chatId: String, private val conversationId: String) {
    suspend fun invoke() {
        model.joinConversation.repository.joinConversation(conversationId)
    }
}
