package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Stand-in for one of the live-chat SDK's chat view-model coroutines (the SDK's core is not in this tree): starts the conversation of a chat whose pre-chat form is done: the chat's question
 * goes to the department on the server, then the waiting callbacks get the chat.
 */
class OpenChatCoroutine(
    private val viewModel: ChatViewModel,
    private val acknowledgementKey: String?,
    private val departmentId: String,
    private val isBotAttender: Boolean,
    private val chatStatus: Int,
    private val attenderEmail: String?,
    private val attenderId: String?,
) {
    suspend fun execute() {
        val chat = LiveChatUtil.getChatWithAnyId(acknowledgementKey)
        val repository = viewModel.sendMessage.repository as com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
        runCatching {
            val question = chat?.let { repository.getMessages(it.chid).firstOrNull { m -> m.messageType == Message.Type.Question }?.content }
                ?: chat?.question ?: ""
            repository.startConversation(departmentId, question)
        }.onFailure { LiveChatUtil.log(it) }
        viewModel.setChatOpeningApiInProgress(false)
        viewModel.invokeStartChatCallback(acknowledgementKey)
    }
}
