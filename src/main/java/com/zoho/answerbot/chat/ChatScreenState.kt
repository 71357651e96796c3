/*
 * Ready state of the chat screen, carrying the session that showChatScreen opens.
 */
package com.zoho.answerbot.chat

import com.zoho.answerbot.chat.database.ZDGCSessionEntity

data class ChatScreenState(val session: ZDGCSessionEntity) : ChatScreen() {
    override fun toString(): String = "ChatScreen(session=$session)"
}
