package com.zoho.desk.asap.api.repositorys;

import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * Updates one ticket: after the base task runs without error, updateTicket is enqueued with the
 * JSON body, the ticket id, params and orgId, and a TicketDetailsHandler2 holding this request
 * receives the result.
 */
public final class TicketUpdateRequest extends PortalApiTask {
    /**
     * Passed to updateTicket as is; nothing in this class builds or edits it.
     */
    public final JsonObject ticketJson;
    public final String ticketId;
    public final ZDPortalCallback.TicketDetailsCallback callback37;

    public TicketUpdateRequest(TicketRepository ticketApiRepository, HashMap paramsMap,
                        ZDPortalCallback.TicketDetailsCallback callback, JsonObject jsonObject,
                        String ticketId, ZDPortalCallback.TicketDetailsCallback callback2) {
        super(ticketApiRepository, paramsMap, callback);
        this.ticketJson = jsonObject;
        this.ticketId = ticketId;
        this.callback37 = callback2;
    }

    @Override
    public final void run() {
        super.run();
        // An error after super.run() ends the task before any call.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.updateTicket(ticketJson, ticketId, params, orgId).enqueue(new TicketDetailsHandler2(this));
    }
}
