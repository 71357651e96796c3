/*
 * Deletes one attachment by id: after the base task runs, either an error stops it or a delete
 * call is enqueued, and its result goes to an AttachmentDeleteHandler holding this request.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class AttachmentDeleteRequest2 extends PortalApiTask {
    public final String attachmentId;
    /**
     * The second callback from the constructor; the first one goes to the base task instead.
     */
    public final ZDPortalCallback.AttachmentDeleteCallback callback43;

    public AttachmentDeleteRequest2(TicketRepository ticketApiRepository, HashMap paramsMap,
                             ZDPortalCallback.AttachmentDeleteCallback callback, String attachmentId,
                             ZDPortalCallback.AttachmentDeleteCallback callback2) {
        super(ticketApiRepository, paramsMap, callback);
        this.attachmentId = attachmentId;
        this.callback43 = callback2;
    }

    @Override
    public final void run() {
        super.run();
        // An error present after super.run() ends the task with no network call.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.deleteAttachment(attachmentId, params, orgId).enqueue(new AttachmentDeleteHandler(this));
    }
}
