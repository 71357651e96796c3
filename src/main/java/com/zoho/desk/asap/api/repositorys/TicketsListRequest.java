package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * Fetches the tickets list: if the base task leaves no error, getTicketsList is enqueued with
 * params and orgId, and the result goes to a TicketsListHandler holding this request.
 */
public final class TicketsListRequest extends PortalApiTask {
    /**
     * Second constructor callback; the first is handed to the base task.
     */
    public final ZDPortalCallback.TicketsCallback callback45;

    public TicketsListRequest(TicketRepository ticketApiRepository, HashMap paramsMap,
                       ZDPortalCallback.TicketsCallback callback,
                       ZDPortalCallback.TicketsCallback callback2) {
        super(ticketApiRepository, paramsMap, callback);
        this.callback45 = callback2;
    }

    @Override
    public final void run() {
        super.run();
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getTicketsList(params, orgId).enqueue(new TicketsListHandler(this));
    }
}
