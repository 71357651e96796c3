/*
 * Sends a TicketUpdateRequest's result to its callback37: failures reach onException, and a
 * success is cast to Ticket and reported through onTicketDetailsCallback, so a non-Ticket response
 * throws ClassCastException.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.Ticket;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class TicketDetailsHandler2 extends ApiUtilHolder {
    public final TicketUpdateRequest holder;

    public TicketDetailsHandler2(TicketUpdateRequest holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        holder.callback37.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        holder.callback37.onTicketDetailsCallback((Ticket) response);
    }
}
