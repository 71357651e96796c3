/*
 * Screen state holding one chat session; equality, hash and text all follow that session, so two
 * instances with equal sessions compare equal.
 */
package com.zoho.bm.chat

import com.zoho.bm.chat.database.ZDGCSessionEntity

class ChatScreenSession(val session: ZDGCSessionEntity) : ChatState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatScreenSession) return false

        if (session != other.session) return false

        return true
    }

    override fun hashCode(): Int {
        return session.hashCode()
    }

    override fun toString(): String {
        return "ChatScreen(session=$session)"
    }

}
