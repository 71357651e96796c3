/*
 * Passes the outcome of a SearchTicketsRequest's call to its ticketsCallback. Errors are forwarded
 * unchanged, and success hands over the response as a TicketsList.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.TicketsList;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class TicketsListHandler2 extends ApiUtilHolder {

    public final SearchTicketsRequest request;

    public TicketsListHandler2(SearchTicketsRequest request) {
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException e) {
        request.ticketsCallback.onException(e);
    }

    @Override
    public final void onSuccess(Object responseObj) {
        // Any other response type throws here, before the callback runs.
        request.ticketsCallback.onTicketsListDownloaded((TicketsList) responseObj);
    }
}
