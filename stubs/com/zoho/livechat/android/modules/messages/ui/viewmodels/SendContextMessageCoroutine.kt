package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil
import clock.TimeProvider

/**
 * Stand-in for one of the live-chat SDK's chat view-model coroutines (the SDK's core is not in this tree): sends a visitor's answer while a form's context is open, then refreshes the chat.
 */
class SendContextMessageCoroutine(
    private val model: ChatViewModel,
    private val chatId: String,
    private val text: String?,
    private val messageType: Message.Type,
) {
    suspend operator fun invoke() {
        val chat = LiveChatUtil.getChatWithAnyId(chatId)
        val result = model.sendContextMessage.repository.sendContext(chat?.convID, chatId, text, TimeProvider.currentTimeMillis().toString(),
            messageType, true, true, true)
        if (result.isSuccess) model.sendRefreshBroadCast(chatId, chat?.convID)
    }
}
