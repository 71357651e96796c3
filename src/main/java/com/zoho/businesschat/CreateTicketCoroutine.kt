/*
 * Posts a locally built outgoing TICKET message announcing a created ticket number into the chat
 * store. It returns silently when the fragment has no view model or no session loads. Otherwise it
 * renders the ticket-created label, wraps it as JSON, marks the message outgoing and inserts it
 * from the repository's coroutine scope.
 */
package com.zoho.businesschat

import com.zoho.bm.chat.ActionEmitter
import com.zoho.bm.chat.util.ChatMessageUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import kotlinx.coroutines.launch

internal fun createTicketCoroutine(fragment: ChatFragment2, ticketNumber: String): Unit {
    val chatUseCases = fragment.viewModel?.chatUseCases ?: return
    chatUseCases.sessionStore.loadSession()?.let { session ->
        val chatRepository = chatUseCases.chatRepository
        val text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.TICKET_CREATED, ticketNumber)!!
        // the label is placed inside a JSON string, so backslashes and quotes are escaped
        val messageData = chatRepository.buildMessageTable(
            "TICKET",
            "{\"message\":\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}"
        )
        val message = ChatMessageUtil.createMessage(messageData, session.sessionId, chatUseCases.appId)
        message.chat.direction = "out"
        val messages = arrayListOf(message)
        val requestQueue = chatUseCases.messageSync.chatRepository
        requestQueue.scope.launch {
            ActionEmitter("1", { chatUseCases.chatDataStore.insertMessages(messages) }, { }, requestQueue).run()
        }
    }
}
