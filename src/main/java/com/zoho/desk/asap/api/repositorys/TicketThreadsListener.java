/*
 * Routes the result of a threads request to the owning task's callback. Errors go to onException,
 * and a successful response is cast to TicketThreads and passed to onThreadsDownloaded.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.TicketThreads;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class TicketThreadsListener extends ApiUtilHolder {

    public final ThreadsRequest owner;

    public TicketThreadsListener(ThreadsRequest o) {
        this.owner = o;
    }

    @Override
    public final void onError(ZDPortalException zdPortalException) {
        owner.callback.onException(zdPortalException);
    }

    @Override
    public final void onSuccess(Object response) {
        TicketThreads ticketThreads = (TicketThreads) response;
        owner.callback.onThreadsDownloaded(ticketThreads);
    }
}
