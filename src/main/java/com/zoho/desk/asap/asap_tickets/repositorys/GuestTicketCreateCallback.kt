/*
 * Adapts the guest ticket creation callback to two lambdas: the created Ticket goes unchanged to
 * onSuccess and any exception to onFailure, with nothing cached or stored.
 */
package com.zoho.desk.asap.asap_tickets.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.Ticket

internal class GuestTicketCreateCallback (
    private val onSuccess :  (Ticket)-> Unit,
    private val onFailure :  (ZDPortalException)-> Unit
) : ZDPortalCallback.CreateGuestTicketCallback {
    override fun onGuestTicketCreated(ticket: Ticket) {
        onSuccess(ticket)
    }

    override fun onException(exception: ZDPortalException) {
        onFailure(exception)
    }

}
