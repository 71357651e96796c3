/*
 * A queued task that submits a guest ticket. It sends the ticket JSON as built by the caller,
 * together with params, to composeTicket, and a GuestTicketCallbackAdapter holding this request
 * handles the reply.
 */
package com.zoho.desk.asap.api.repositorys;

import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class ComposeTicketRequest extends PortalApiTask {
    public final JsonObject ticketJson;
    public final ZDPortalCallback.CreateGuestTicketCallback guestTicketCallback;
    public ComposeTicketRequest(TicketRepository repository, HashMap params,
                                ZDPortalCallback.CreateGuestTicketCallback callback, JsonObject ticketJson, ZDPortalCallback.CreateGuestTicketCallback guestTicketCallback) {
        super(repository, params, callback);
         // The JsonObject is kept by reference, so changes the caller makes before run() executes
         // go into what is sent.
         this.ticketJson = ticketJson;
         this.guestTicketCallback = guestTicketCallback;
    }

    @Override
    public final void run() {
        super.run();
        // If error is set, nothing is sent.
        if(error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.composeTicket(ticketJson, params).enqueue(new GuestTicketCallbackAdapter(this));
    }
}
