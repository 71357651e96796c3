package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.TicketThread;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

/**
 * Routes the outcome of its ThreadDetailsRequest's call to that request's threadCallback: errors
 * to onException, and a success cast to TicketThread to onThreadDetailsCallback.
 */
public final class TicketThreadCallbackHandler extends ApiUtilHolder {
    public final ThreadDetailsRequest owner;

    public TicketThreadCallbackHandler(ThreadDetailsRequest ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public final void onError(ZDPortalException error) {
        owner.threadCallback.onException(error);
    }

    @Override
    public final void onSuccess(Object response) {
        // A response of another type throws ClassCastException before the callback is called.
        TicketThread thread = (TicketThread) response;
        owner.threadCallback.onThreadDetailsCallback(thread);
    }
}
