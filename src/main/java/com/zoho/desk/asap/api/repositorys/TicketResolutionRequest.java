/*
 * Fetches the resolution of one ticket as a queued task. After the base run, and only if error is
 * still null, the call goes out with ticketId, params and orgId. Its reply is handed to
 * ResolutionCallbackAdapter, which holds this request.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class TicketResolutionRequest extends PortalApiTask {
    /**
     * This becomes part of the resolution call and is used only once run passes the error check.
     */
    public final String ticketId;
    public final ZDPortalCallback.TicketResolutionCallback resolutionCallback;

    public TicketResolutionRequest(TicketRepository ticketRepository, HashMap<String, String> params, ZDPortalCallback.TicketResolutionCallback error, String ticketId, ZDPortalCallback.TicketResolutionCallback resolutionCallback) {
        super(ticketRepository, params, error);
        this.ticketId = ticketId;
        this.resolutionCallback = resolutionCallback;
    }

    @Override
    public void run() {
        super.run();
        if(error != null){
            return;
        }
        // enqueue returns at once, so the resolution reaches the adapter later rather than within
        // run.
        DeskBaseAPIRepository.networkInterface.getTicketResolution(ticketId, params, orgId).enqueue(new ResolutionCallbackAdapter(this));
    }
}
