/*
 * Deletes one message by unique id and, only if the delete succeeds, resets the view model's
 * message action state when that message was being replied to or edited.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

internal class DeleteMessageAndResetStateCoroutine(private val model: ChatViewModel, private val chatId: String, private val messageUniqueId: String) {
    suspend fun invoke() {
        if (model.deleteMessage.repository.deleteMessage(chatId, messageUniqueId).isSuccess) {
            if (model.replyMessageUId.value == messageUniqueId || model.currentEditMessage.value?.uniqueID == messageUniqueId) {
                model.resetMessageActionState()
            }
        }
    }
}
