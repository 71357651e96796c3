/*
 * Maps the reply to a TicketFormTask onto that task's callback. Success delivers a TicketForm, and
 * failure forwards the exception.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.TicketForm;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class TicketFormAdapter extends ApiUtilHolder {

    public final TicketFormTask requestOwner;

    public TicketFormAdapter(TicketFormTask ticketFormTask) {
        this.requestOwner = ticketFormTask;
    }

    @Override
    public void onSuccess(Object results) {
        // The cast requires a TicketForm. Another type throws ClassCastException and the callback
        // is not called.
        requestOwner.callback.onTicketFormDownloaded((TicketForm) results);
    }

    @Override
    public void onFailure(ZDPortalException exception) {
        requestOwner.callback.onException(exception);
    }
}
