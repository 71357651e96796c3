package com.zoho.businesschat

import com.zoho.bm.chat.util.ChatMessageUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import kotlinx.coroutines.launch

internal fun createTicketCoroutine(fragment: ChatFragment2, ticketNumber: String): Unit {
    // Does nothing when the viewModel, the use cases or the current session is null.
    val chatUseCases = fragment.viewModel?.chatUseCases ?: return
    chatUseCases.sessionStore.get()?.let { session ->
        val chatRepository = chatUseCases.chatRepository
        // Throws NullPointerException if the label cannot be rendered.
        val text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.TICKET_CREATED, ticketNumber)!!
        // the label is placed inside a JSON string, so backslashes and quotes are escaped
        val messageData = chatRepository.createMessageData(
            "TICKET",
            "{\"message\":\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}"
        )
        val message = ChatMessageUtil.createMessage(messageData, session.sessionId, chatRepository.appId)
        // The message is marked as outgoing.
        message.chat.direction = "out"
        val messages = arrayListOf(message)
        val actionEmitter = chatRepository.actionEmitter
        actionEmitter.scope.launch {
            actionEmitter.emit("1", { chatRepository.insertMessages(messages) }, { })
        }
    }
}
