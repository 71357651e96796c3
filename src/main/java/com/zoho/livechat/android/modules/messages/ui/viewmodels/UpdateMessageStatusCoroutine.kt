/*
 * Sets the status of the message with the given unique id in a chat by delegating to the view
 * model's updateMessageStatus repository.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.messages.domain.entities.Message

internal class UpdateMessageStatusCoroutine(
    private val model: ChatViewModel,
    private val chatId: String,
    private val uniqueId: String,
    private val status: Message.Status
) {
    suspend operator fun invoke() {
        model.updateMessageStatus.repository.updateMessageStatus(chatId, uniqueId, status)
    }
}
