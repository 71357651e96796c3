/*
 * Routes the result of a ticket creation to the owning request's callback. Errors go to
 * onException, and a successful response is cast to Ticket and passed to onTicketCreated.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.Ticket;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class TicketCreateListener extends ApiUtilHolder {

    public final CreateTicketRequest owner;

    public TicketCreateListener(CreateTicketRequest o) {
        this.owner = o;
    }

    @Override
    public final void onError(ZDPortalException zdPortalException) {
        owner.callback.onException(zdPortalException);
    }

    @Override
    public final void onSuccess(Object response) {
        Ticket ticket = (Ticket) response;
        owner.callback.onTicketCreated(ticket);
    }
}
