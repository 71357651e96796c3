/*
 * Forwards the result of a ticket details call to the parent TicketDetailsTask's callback. A
 * success is cast to Ticket and passed to onTicketDetailsCallback, and errors go to onException.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.Ticket;
import com.zoho.desk.asap.api.util.ApiResponseHandler;

/**
 * A response handler for ticket details api.
 */

public final class TicketDetailsHandler extends ApiResponseHandler {

    public final TicketDetailsTask parent;

    public TicketDetailsHandler(TicketDetailsTask task) {
        parent = task;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        parent.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        // A response of another type throws ClassCastException here.
        Ticket ticket = (Ticket) response;
        parent.callback.onTicketDetailsCallback(ticket);
    }
}
