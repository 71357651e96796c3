/*
 * Converts a downloaded Ticket into a TicketEntity through a Gson JSON round trip and updates it
 * in the ticket table. It then passes the original Ticket, not the entity, to onSuccess;
 * exceptions go to onFailure.
 */
package com.zoho.desk.asap.asap_tickets.repositorys

import com.google.gson.reflect.TypeToken
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.Ticket
import com.zoho.desk.asap.asap_tickets.entities.TicketEntity

internal class TicketDetailsHandler(
    private val repository: TicketsRepository,
    private val onSuccess: (Ticket) -> Unit,
    private val onFailure: (ZDPortalException) -> Unit
) : ZDPortalCallback.TicketDetailsCallback {
    override fun onException(exception: ZDPortalException) {
        onFailure(exception)
    }

    override fun onTicketDetailsCallback(ticketDetails: Ticket) {
        with(repository) {
            val json = gson.toJson(ticketDetails)
            val ticketEntity = gson.fromJson<TicketEntity>(
                json,
                object : TypeToken<TicketEntity>() {}.type
            )
            database.ticketDao().updateTicket(ticketEntity)
            onSuccess(ticketDetails)
        }
    }

}
