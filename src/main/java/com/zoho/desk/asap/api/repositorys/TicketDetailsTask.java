/*
 * Loads the details of a single ticket. The base run executes first; if it leaves no error, the
 * ticket id, params and orgId are enqueued. TicketDetailsHandler receives this task to deliver the
 * result.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class TicketDetailsTask extends PortalApiTask {
    public final String ticketId;
    public final ZDPortalCallback.TicketDetailsCallback callback;

    /**
     * The ticket id is fixed at construction, and the second callback is kept in this class's
     * field.
     */
    public TicketDetailsTask(TicketRepository repository, HashMap params, ZDPortalCallback.TicketDetailsCallback callback, final String ticketId, ZDPortalCallback.TicketDetailsCallback callback2) {
        super(repository, params, callback);
        this.ticketId = ticketId;
        this.callback = callback2;
    }

    @Override // com.zoho.desk.asap.api.repositorys.PortalApiTask
    public final void run() {
        super.run();
        // A pending error stops the run silently.
        if (this.error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getTicketDetails(this.ticketId, this.params, this.orgId).enqueue(new TicketDetailsHandler(this));
    }
}
