package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlinx.coroutines.CoroutineScope

/**
 * Resets the reply/edit state of a [ChatViewModel] when the message it refers to has been deleted.
 */
internal object ActiveMessageResetJob {

    fun create(messages: List<Message>, model: ChatViewModel): suspend CoroutineScope.() -> Unit = {
        val message = messages.firstOrNull {
            // Only the first message matching the reply target or the edited message is checked.
            it.uniqueID == model.replyMessageUId.value ||
                it.uniqueID == model.currentEditMessage.value?.uniqueID
        }
        if (message?.isDeleted == true) {
            // Only runs when that matched message is deleted.
            model.resetMessageActionState()
        }
    }
}
