/*
 * Builds a submit-ticket prompt to follow a chat model whose meta has a REACTION entry with value
 * "0". Only the first REACTION entry is read. A null model, empty meta, a missing entry or any
 * other value all return null. The new Message copies the actor, session id and created time, and
 * sets its index and numeric messageId each one above the source's.
 */
package com.zoho.desk.conversation.chat.view

import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDUtil

class ReactionSubmitTicketMapper(private val chatViewModel: ChatViewModel2) {

    fun map(message: NewChatModel?) : NewChatModel.SubmitTicketOutMessage? {
        message?.let { message ->
            if (message.message.chat.meta.isNotEmpty()) {
                val metaArray = ZDUtil.safeParseJsonArray(message.message.chat.meta)
                var status = false
                try {
                    for (insight in 0 until (metaArray?.length() ?: 0)) {
                        val metaObject = metaArray?.optJSONObject(insight)
                        if (metaObject?.optString("name") == "REACTION") {
                            // Any other value, for example "1", leaves status false.
                            status = metaObject?.optString("value") == "0"
                            break
                        }
                    }
                } catch (ex: Exception) {
                }
                // A "0" reaction is followed by a prompt to submit a ticket
                if (status) {
                    val submitTicketMessage = Message()
                    submitTicketMessage.chat = Chat()
                    submitTicketMessage.actor = message.message.actor
                    with(submitTicketMessage.chat) {
                        sessionId = message.message.chat.sessionId
                        // If the source index is null, index keeps whatever Chat() gives it.
                        message.message.chat.index?.let { index = it + 1 }
                        this.status = "SUBMIT_TICKET"
                        this.message = ""
                        type = "TEXT"
                        createdTime = message.message.chat.createdTime
                        typeObject = "{\"message\":\"Sorry! I don't have enough info to answer this query.\"}"
                        direction = "out"
                        // Example: messageId "41" gives "42". This runs outside the try, so a
                        // non-numeric id throws out of map.
                        messageId = ((message.message.chat.messageId.toLong()) + 1).toString()
                    }

                    return NewChatModel.SubmitTicketOutMessage(submitTicketMessage)
                }
            }
        }
        return null
    }
}
