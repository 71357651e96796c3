/*
 * A queued task that fetches one thread of a ticket. The ticketId and threadId pair, with params
 * and the inherited orgId, go to getThreadDetails, and a TicketThreadCallbackHandler holding this
 * request delivers the result through threadCallback.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class ThreadDetailsRequest extends PortalApiTask {
    public final String ticketId;
    public final String threadId;
    public final ZDPortalCallback.ThreadDetailsCallback threadCallback;
    public ThreadDetailsRequest(TicketRepository repository, HashMap params,
                                ZDPortalCallback.ThreadDetailsCallback callback, String ticketId, String threadId, ZDPortalCallback.ThreadDetailsCallback threadCallback) {
        super(repository, params, callback);
        this.ticketId = ticketId;
        this.threadId = threadId;
         this.threadCallback = threadCallback;
    }

    @Override
    public final void run() {
        super.run();
        // If error is set, nothing is enqueued and nothing is logged.
        if(error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getThreadDetails(ticketId, threadId, params, orgId).enqueue(new TicketThreadCallbackHandler(this));
    }
}
