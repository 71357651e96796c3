/*
 * Requests ticket counts by field values with params and orgId once the base task's run has left
 * no error. TicketsCountListener receives this task and reaches callback through it.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * A portal api task for tickets count by field value api .
 */

public final class TicketsCountRequest extends PortalApiTask {

    public final ZDPortalCallback.TicketsCountCallback callback;

    public TicketsCountRequest(TicketRepository repository, HashMap<String, String> params, ZDPortalCallback.TicketsCountCallback forceCallback, ZDPortalCallback.TicketsCountCallback callback) {
        // forceCallback is handed to the base class, and callback is kept for the listener.
        super(repository, params, forceCallback);

        this.callback = callback;
    }

    @Override
    public final void run() {
        super.run();
        // A set error ends the run with no request.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getTicketsCountByFieldValues(params, orgId).enqueue(new TicketsCountListener(this));
    }
}
