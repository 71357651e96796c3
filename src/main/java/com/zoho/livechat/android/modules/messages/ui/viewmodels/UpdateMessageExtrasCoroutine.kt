/*
 * Updates the extras of a message in the view model's current chat, and does nothing at all when
 * the view model has no chat id.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.messages.domain.entities.Message

internal class UpdateMessageExtrasCoroutine(private val model: ChatViewModel, private val messageUniqueId: String, private val extras: Message.Extras?) {
    suspend operator fun invoke() {
        model.chatId?.let { model.updateMessageExtras.repository.updateMessageExtras(it, messageUniqueId, extras) }
    }
}
