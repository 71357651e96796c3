/*
 * Sets the isTop and isBottom flags that group consecutive chat bubbles. A lone message is marked
 * bottom and a lone otherMessage is marked top. When both exist, the pair is split if either side
 * is an INFO, EXTERNAL_INFO or ACTION entry, or if the two sender keys differ.
 */
package com.zoho.desk.conversation.chat.view

import com.zoho.desk.conversation.chat.NewChatModel

class MessageDecorationUpdater {

    fun update(message: NewChatModel?, otherMessage: NewChatModel?) {
        if (message == null && otherMessage == null) {
            return
        }
        if (otherMessage == null) {
            message?.isBottom = true

        }else if (message == null) {
            otherMessage.isTop = true
        }
        else {
            // Sender key: id, name and, for actors without a photo, the direction
            val activeSenderID = "${message.message.actor?.id}_${message.message.actor?.name}${if (message.message.actor?.photoUrl?.length == 0) message.message.chat.direction else ""}"
            val prevSenderID = "${otherMessage.message.actor?.id}_${otherMessage.message.actor?.name}${if (otherMessage.message.actor?.photoUrl?.length == 0) otherMessage.message.chat.direction else ""}"
            // The type checks win over the sender comparison; when message is such an entry, only
            // otherMessage.isTop is set and message.isBottom is left as it was.
            when {
                message.message.chat.type == "EXTERNAL_INFO" || message.message.chat.type == "INFO" || message.message.chat.type == "ACTION" -> {
                    otherMessage.isTop = true
                }
                otherMessage.message.chat.type == "EXTERNAL_INFO" || otherMessage.message.chat.type == "INFO" || otherMessage.message.chat.type == "ACTION" -> {
                    message.isBottom = true
                }
                else -> {
                    // Example: two actors keyed "7_Ann" give false on both flags and join the
                    // bubbles, while "7_Ann" against "9_Bot" gives true on both.
                    message.isBottom = activeSenderID != prevSenderID
                    otherMessage.isTop = activeSenderID != prevSenderID
                }
            }
        }
    }
}
