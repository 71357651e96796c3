/*
 * Handles a chat after a skip check. For a message that ZDSkipUtil reports as skipped, the same
 * chat object is saved again with meta and status emptied; otherwise the chat is deleted.
 */
package com.zoho.bm.usecases

import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.Message

class ChatSkipDeleteAction(
    private val message: Message,
    private val useCase: ChatController2,
    private val chat: Chat
) {
    suspend operator fun invoke(){
        if (ZDSkipUtil.isSkipped(message)) {
            useCase.chatDataStore.updateChat(
                chat.apply {
                    meta = ""
                    status = ""
                }
            )
        } else {
            useCase.chatDataStore.deleteChat(chat)
        }
    }
}
