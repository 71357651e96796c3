/*
 * Maps the reply to a ThreadUpdateRequest onto that request's callback. Success delivers the
 * TicketThread, and failure forwards the exception unchanged.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.TicketThread;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class TicketThreadAdapter extends ApiUtilHolder {

    public final ThreadUpdateRequest requestOwner;

    public TicketThreadAdapter(ThreadUpdateRequest threadUpdateRequest){
        this.requestOwner = threadUpdateRequest;
    }
    @Override
    public void onSuccess(Object results) {
        // A result that is not a TicketThread makes the cast throw ClassCastException before
        // onThreadDetailsCallback runs.
        requestOwner.callback.onThreadDetailsCallback((TicketThread) results);
    }

    @Override
    public void onFailure(ZDPortalException exception) {
        requestOwner.callback.onException(exception);
    }
}
