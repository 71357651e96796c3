/*
 * Searches tickets as a runnable task. run() lets the base task run, then queues searchTickets
 * with the inherited params and orgId, handing this task to a TicketsListHandler2.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class SearchTicketsRequest extends PortalApiTask {

    public final ZDPortalCallback.TicketsCallback ticketsCallback;

    public SearchTicketsRequest(TicketRepository ticketRepository, HashMap<String, String> params,
                         ZDPortalCallback.TicketsCallback callback,
                         ZDPortalCallback.TicketsCallback ticketsCallback) {
        super(ticketRepository, params, callback);
        this.ticketsCallback = ticketsCallback;
    }

    @Override
    public final void run() {
        super.run();
        // Nothing is queued when super.run() left an error.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.searchTickets(params, orgId)
                .enqueue(new TicketsListHandler2(SearchTicketsRequest.this));
    }
}
