package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil
import java.io.File

/**
 * Stand-in for one of the live-chat SDK's chat view-model coroutines (the SDK's core is not in this tree): sends the visitor's message. A text goes to the server, which keeps it and answers by
 * the operators' rules; both are stored and the chat's message flow lists them. The server stand-in
 * takes no files, so a message with a file or attachment fails.
 */
class SendMessageCoroutine(
    private val model: ChatViewModel,
    private val acknowledgementKey: String?,
    private val chatId: String,
    private val visitorId: String,
    private val clientMessageId: String,
    private val replyMessageUId: String?,
    private val editMessage: Message?,
    private val message: String?,
    private val messageType: Message.Type,
    private val attachment: Message.Attachment?,
    private val extras: Message.Extras?,
    private val respondedMessage: Message.RespondedMessage?,
    private val file: File?,
    private val meta: Message.Meta?,
) {
    suspend operator fun invoke() {
        runCatching {
            check(file == null && attachment == null) { "The live chat server takes no files" }
            model.sendMessage.repository.sendMessage(chatId, visitorId, clientMessageId, message ?: "", file?.path, null, messageType,
                attachment, extras, null, mutableListOf(), false, false, null)
        }.onFailure { LiveChatUtil.log(it) }
        model.sendRefreshBroadCast(chatId, acknowledgementKey)
    }
}
