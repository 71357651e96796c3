package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.TicketThread;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

/**
 * Delivers the outcome of its TicketReplyTask's call to that task's callback, sending errors to
 * onException and the response, cast to TicketThread, to onThreadDetailsCallback.
 */
public final class TicketThreadDetailsResponseHandler extends ApiUtilHolder {
    public final TicketReplyTask owner;

    public TicketThreadDetailsResponseHandler(TicketReplyTask ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public final void onError(ZDPortalException error) {
        owner.callback.onException(error);
    }

    @Override
    public final void onSuccess(Object response) {
        // The cast throws ClassCastException if the response is not a TicketThread.
        TicketThread thread = (TicketThread) response;
        owner.callback.onThreadDetailsCallback(thread);
    }
}
