/*
 * Settles a chat after its message is handled. For a skipped message, the chat is kept but its
 * meta and status are cleared through the send use case's store; otherwise the chat is deleted
 * through the view model's store.
 */
package com.zoho.gc.usecases

import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.Message

class SkippedChatUpdater(private val message: Message, private val viewModel: ChatActionUseCase, private val chatData: Chat) {
    suspend operator fun invoke(){
        if (ZDSkipUtil.isSkipped(message)) {
            val sendUseCase = viewModel.sendUseCase
            chatData.meta = ""
            chatData.status = ""
            sendUseCase.chatDataStore.updateChat(chatData)
        } else
            viewModel.chatDataStore.deleteChat(chatData)
    }
}
