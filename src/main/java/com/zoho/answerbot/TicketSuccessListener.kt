/*
 * Bridges the ASAP hook's ticket-success callback into the fragment's lifecycle scope, running
 * TicketSendCoroutine on the IO dispatcher.
 */
package com.zoho.answerbot

import androidx.lifecycle.lifecycleScope

import com.zoho.gc.gc_base.ZDChatCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TicketSuccessListener(val fragment: AnswerBotFragment) : ZDChatCallback.ZDAsapHook.ZDTicketSuccess {
    override fun onSuccess(ticketNumber: String) {
        // Because the job runs in lifecycleScope, it is cancelled if the fragment's lifecycle is
        // destroyed before the report finishes.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            TicketSendCoroutine(
                fragment,
                ticketNumber
            )()
        }

    }

}
