/*
 * Wraps a chat Message with isTop and isBottom flags as an attachment item. Two instances count as
 * equal, and hash alike, only when the message and both flags all match.
 */
package com.zoho.desk.conversation.chat

import com.zoho.desk.conversation.pojo.Message

class InAttachmentMessage(
    override var message: Message,
    override var isTop: Boolean,
    override var isBottom: Boolean
) : NewChatModel(message, isTop, isBottom) {

    /**
     * Returns false for any other NewChatModel subclass even if its values match, because of the
     * InAttachmentMessage type check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is InAttachmentMessage)
            return false
        if (message != other.message)
            return false
        if (isTop != other.isTop)
            return false
        if (isBottom != other.isBottom)
            return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, using multiplier 31, so equal objects
     * get equal hashes. Any change to equals needs the matching change here.
     */
    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + isTop.hashCode()
        result = 31 * result + isBottom.hashCode()
        return result
    }

    override fun toString(): String {
        return "InAttachmentMessage(message=$message, isTop=$isTop, isBottom=$isBottom)"
    }


}
