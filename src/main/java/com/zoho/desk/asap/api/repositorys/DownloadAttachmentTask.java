/*
 * Downloads one attachment from a ticket thread. The base run executes first. Only if no error
 * remains are the ticket, thread and attachment ids sent with params and orgId to
 * downloadTicketThreadAttachment. Unlike the other tasks here, this one gives its handler the
 * callback itself rather than the task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class DownloadAttachmentTask extends PortalApiTask {
    public final String ticketId;
    public final String threadId;
    public final String attachmentId;
    public final ZDPortalCallback.DownloadAttachmentCallback callback;

    /**
     * The three ids are passed to the network call in the order ticket, thread, attachment.
     */
    public DownloadAttachmentTask(TicketRepository repository, HashMap params, ZDPortalCallback.DownloadAttachmentCallback callback, final String ticketId, final String threadId, final String attachmentId, ZDPortalCallback.DownloadAttachmentCallback callback2) {
        super(repository, params, callback);
        this.ticketId = ticketId;
        this.threadId = threadId;
        this.attachmentId = attachmentId;
        this.callback = callback2;
    }

    @Override // com.zoho.desk.asap.api.repositorys.PortalApiTask
    public final void run() {
        super.run();
        // A pending error returns without logging or any request.
        if (this.error != null) {
            return;
        }
        // Only the stored second callback reaches DownloadAttachmentHandler; the first stays with
        // the superclass.
        DeskBaseAPIRepository.networkInterface.downloadTicketThreadAttachment(this.ticketId, this.threadId, this.attachmentId, this.params, this.orgId).enqueue(new DownloadAttachmentHandler(this.callback));
    }
}
