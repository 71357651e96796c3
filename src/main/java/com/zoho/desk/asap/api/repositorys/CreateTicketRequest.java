/*
 * Queues the ticket creation call with ticketData, params and orgId once the base task's run has
 * left no error. TicketCreateListener receives this task and reaches callback and ticketData
 * through it.
 */
package com.zoho.desk.asap.api.repositorys;

import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * A portal api task for ticket creation api .
 */

public final class CreateTicketRequest extends PortalApiTask {

    public final ZDPortalCallback.CreateTicketCallback callback;
    public final JsonObject ticketData;

    public CreateTicketRequest(TicketRepository repository, HashMap<String, String> params, ZDPortalCallback.CreateTicketCallback callback, JsonObject ticketData, ZDPortalCallback.CreateTicketCallback createTkt) {
        // callback goes to the base class, and createTkt is stored as this task's callback, so the
        // two can differ.
        super(repository, params, callback);
        this.ticketData = ticketData;
        this.callback = createTkt;
    }

    @Override
    public final void run() {
        super.run();
        // When the base run has set error, no ticket is sent.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.createTicket(ticketData, params, orgId).enqueue(new TicketCreateListener(this));
    }
}
