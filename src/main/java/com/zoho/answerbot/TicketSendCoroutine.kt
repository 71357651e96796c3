/*
 * Passes a created ticket number to the view model's chat use case, if one exists.
 */
package com.zoho.answerbot

class TicketSendCoroutine(val fragment: AnswerBotFragment, val ticketNumber: String) {

    suspend operator fun invoke() {
        fragment.botViewModel?.let { it.chatUseCase.postTicketCreated(ticketNumber) }
    }

}
