/*
 * A task that lists one ticket's attachments. After super.run, if no error is set, it requests
 * them by ticketId with params and orgId through the shared network interface.
 * AttachmentsListHandler, given this task, handles the response.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class TicketAttachmentsRequest extends PortalApiTask {
    public final String ticketId;
    public final ZDPortalCallback.AttachmentsCallback callback2;

    public TicketAttachmentsRequest(TicketRepository repository, HashMap<String, String> params, ZDPortalCallback.AttachmentsCallback callback, String ticketId, ZDPortalCallback.AttachmentsCallback callback2) {
        super(repository, params, callback);
        this.ticketId = ticketId;
        this.callback2 = callback2;
    }

    @Override
    public void run() {
        super.run();
        // An error set beforehand by the repository, such as no network or no user, means no
        // request is made.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface
                .getTicketAttachments(ticketId, params, orgId)
                .enqueue(new AttachmentsListHandler(this));

    }
}
