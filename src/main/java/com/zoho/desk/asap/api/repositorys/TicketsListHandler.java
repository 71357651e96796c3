/*
 * Relays a tickets-list response to its TicketsListRequest. Failures go to the callback field, and
 * successes go to callback45 as a TicketsList.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.TicketsList;

public final class TicketsListHandler extends com.zoho.desk.asap.api.util.ApiUtilHolder {
    public final TicketsListRequest request;

    public TicketsListHandler(TicketsListRequest request) {
        super();
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        this.request.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Throws ClassCastException if the response is not a TicketsList.
        this.request.callback45.onTicketsListDownloaded((TicketsList) obj);
    }
}
