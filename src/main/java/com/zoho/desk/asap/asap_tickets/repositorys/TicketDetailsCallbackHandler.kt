/*
 * After a ticket-details call succeeds, updates only the locally stored ticket's status, using the
 * value the caller passed in and ignoring the returned Ticket. It then signals success with no
 * payload.
 */
package com.zoho.desk.asap.asap_tickets.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.Ticket

internal class TicketDetailsCallbackHandler(
    private val repository: TicketsRepository,
    private val ticketId: String?,
    private val status: String?,
    private val successCallback: (() -> Unit)?,
    private val failureCallback: ((Any?) -> Unit)?
) : ZDPortalCallback.TicketDetailsCallback {

    override fun onTicketDetailsCallback(ticket: Ticket?) {
        val database = repository.database
        // ticketId must be non-null and numeric, because toLong() throws otherwise. A ticket
        // absent from the database is skipped.
        database.ticketDao().getTicket(ticketId!!.toLong())?.let {
            it.status = status
            database.ticketDao().updateTicket(it)
        }

        // Runs whether or not a local row was found.
        successCallback?.invoke()
    }

    override fun onException(exception: ZDPortalException) {
        failureCallback?.invoke(exception)
    }
}
