package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message

/**
 * Stand-in for one of the live-chat SDK's chat view-model coroutines (the SDK's core is not in this tree): sends the visitor's answer to a pre-chat form question, then tells the screen.
 */
class SendDorveNoFormCoroutine(
    private val model: ChatViewModel,
    private val salesIQChat: SalesIQChat?,
    private val message: Message,
) {
    suspend operator fun invoke() = model.sendDorveNoFormQuestion(salesIQChat, message, onComplete = { success ->
        model._uiEvents.tryEmit(ChatViewModel.UiEvent.DorveNoFormQuestionComplete(success))
    })
}
