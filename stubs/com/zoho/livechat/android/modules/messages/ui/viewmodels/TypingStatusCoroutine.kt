package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Stand-in for one of the live-chat SDK's chat view-model coroutines (the SDK's core is not in this tree): shows the sender typing for the given seconds, then adds the messages to the chat.
 */
class TypingStatusCoroutine(
    private val typingDelayInSeconds: Long?,
    private val model: ChatViewModel,
    private val messages: MutableList<Message>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        typingDelayInSeconds?.let { delay(it * 1000) }
        messages.forEach { model.updateMessageTypingStatus.repository.addMessage(it) }
    }
}
