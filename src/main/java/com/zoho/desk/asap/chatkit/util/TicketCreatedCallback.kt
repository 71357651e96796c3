/*
 * Passes the number of a newly created ticket to the chat hook; an exception from ticket creation
 * produces no call to the hook.
 */
package com.zoho.desk.asap.chatkit.util

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.Ticket
import com.zoho.gc.gc_base.ZDChatCallback

class TicketCreatedCallback(val ticketSuccess: ZDChatCallback.ZDAsapHook.ZDTicketSuccess)
    : ZDPortalCallback.CreateTicketCallback {
    override fun onException(exception: ZDPortalException) {
    }
    override fun onTicketCreated(ticket: Ticket) {
        ticketSuccess.onSuccess(ticket.ticketNumber)
    }
}
