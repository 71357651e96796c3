/*
 * Sends a list of messages as one combined message and shows a toast when sending fails.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.MobilistenUtil
import chat.error.MessageAlreadyDeliveredError
import chat.error.MessageSendingFailedError
import app.chat.result.LiveChatResult
import java.util.concurrent.CancellationException

internal class SendAllMessagesCoroutine(
    private val model: ChatViewModel,
    private val chatId: String,
    private val conversationId: String,
    private val groupId: String,
    private val messages: List<Message>
) {
    suspend fun invoke() {
        val result = model.sendAllMessageAsSingleMessage.repository.sendAllMessagesAsSingleMessage(chatId, conversationId, groupId, messages, null)
        val errorModule = SalesIQError.Module.Messages
        if (!result.isSuccess) {
            // A failure that carries no error object falls back to SalesIQError.Unknown, so a
            // message can still be chosen below.
            val salesIQError = result.error?.let { SalesIQError.map(it, errorModule) } ?: SalesIQError.Unknown
            val error = result.error as? LiveChatResult.ApiErrorInfo
            // Cancellation and already-delivered failures stay silent. When result.error is not
            // ApiErrorInfo, error is null, so the cancellation check passes and the toast is
            // shown.
            if (error?.cause !is CancellationException && salesIQError != MessageAlreadyDeliveredError.MESSAGE_ALREADY_DELIVERED) {
                // A mapped code of -1 is shown as the generic message-sending-failed text instead
                // of its own message.
                MobilistenUtil.showToast((if (salesIQError.code == -1) MessageSendingFailedError.MESSAGE_SENDING_FAILED else salesIQError).message)
            }
        }
    }
}
