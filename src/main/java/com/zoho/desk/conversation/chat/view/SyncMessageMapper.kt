/*
 * Returns a SyncMessage placeholder when the indexes of two chat models leave a gap between them,
 * and null otherwise.
 */
package com.zoho.desk.conversation.chat.view

import com.zoho.desk.conversation.chat.NewChatModel

class SyncMessageMapper {

    fun map(message: NewChatModel?, otherMessage: NewChatModel?) : NewChatModel.SyncMessage? {
        try {
           if (message != null && otherMessage != null) {
               // No placeholder is made when message's index is not below otherMessage's.
               if (otherMessage.message.chat.index != null && message.message.chat.index != null && message.message.chat.index!! >= otherMessage.message.chat.index!!) {
                   return null
               }
           }
            // A gap in the indexes means messages are missing in between
            if (message != null && otherMessage != null) {
                if (otherMessage.message.chat.index != null && message.message.chat.index != null) {
                    // Example: indexes 3 and 7 give a SyncMessage built from otherMessage with
                    // syncCount 3 (for 4 to 6), while 6 and 7 are adjacent and give null.
                    if (message.message.chat.index != otherMessage.message.chat.index?.minus(1)) {
                        return NewChatModel.SyncMessage(otherMessage.message).apply {
                            syncCount = (otherMessage.message.chat.index!! - message.message.chat.index!!) - 1
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // ignore
        }
        // A null model, a null index or a caught exception all end here with null.
        return null
    }
}
