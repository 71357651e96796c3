/*
 * Maps the reply to a TicketFieldsRequest onto its callback. Success delivers a TicketFieldsList,
 * and failure forwards the exception unchanged.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.TicketFieldsList;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class TicketFieldsAdapter extends ApiUtilHolder {
    public final TicketFieldsRequest requestOwner;

    public TicketFieldsAdapter(TicketFieldsRequest ticketFieldsRequest){
        this.requestOwner = ticketFieldsRequest;
    }

    @Override
    public void onSuccess(Object results) {
        // Any result that is not a TicketFieldsList makes the cast throw ClassCastException before
        // the callback runs.
        requestOwner.callback.onTicketFieldsDownloaded((TicketFieldsList) results);
    }

    @Override
    public void onFailure(ZDPortalException exception) {
        requestOwner.callback.onException(exception);
    }
}
