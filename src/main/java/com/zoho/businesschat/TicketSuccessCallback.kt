/*
 * On ticket success, posts the ticket-created message through createTicketCoroutine on an IO
 * coroutine in the fragment's lifecycle scope, so it is cancelled when the fragment is destroyed.
 */
package com.zoho.businesschat

import androidx.lifecycle.lifecycleScope
import com.zoho.gc.gc_base.ZDChatCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TicketSuccessCallback(private val fragment: ChatFragment2) : ZDChatCallback.ZDAsapHook.ZDTicketSuccess {
    override fun onSuccess(ticketNumber: String) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            createTicketCoroutine(fragment, ticketNumber)
        }
    }

}
