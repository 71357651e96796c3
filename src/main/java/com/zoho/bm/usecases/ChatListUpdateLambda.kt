/*
 * Writes each held message back through the owner's chat data store, in list order, keyed by its
 * chat's message id.
 */
package com.zoho.bm.usecases

import com.zoho.desk.conversation.pojo.Message
import java.util.ArrayList

class ChatListUpdateLambda(
    val messages: ArrayList<Message>,
    private val owner: ConversationSyncUseCase
) {
    suspend operator fun invoke() {
        messages.forEach {
            owner.chatDataStore.updateChat(it,it.chat.messageId)
        }
    }
}
