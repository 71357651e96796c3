/*
 * Queues the guest ticket creation call with ticketData and params once the base task's run has
 * left no error. It passes itself to GuestTicketCreateListener. Unlike CreateTicketRequest, this
 * call is given no orgId.
 */
package com.zoho.desk.asap.api.repositorys;

import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * A portal api task for guest ticket creation api .
 */

public final class CreateGuestTicketRequest extends PortalApiTask {

    public final ZDPortalCallback.CreateGuestTicketCallback callback;
    public final JsonObject ticketData;

    public CreateGuestTicketRequest(TicketRepository repository, HashMap<String, String> params, ZDPortalCallback.CreateGuestTicketCallback callback, JsonObject ticketData, ZDPortalCallback.CreateGuestTicketCallback createTkt) {
        // The first callback goes to the base class; createTkt is the one stored in callback and
        // reached by the listener.
        super(repository, params, callback);
        this.ticketData = ticketData;
        this.callback = createTkt;
    }

    @Override
    public final void run() {
        super.run();
        // A set error ends the run before any ticket data is sent.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.addGuestTicket(ticketData, params).enqueue(new GuestTicketCreateListener(this));
    }
}
