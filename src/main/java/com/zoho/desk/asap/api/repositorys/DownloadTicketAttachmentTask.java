/*
 * Downloads a ticket attachment given the ticket and attachment ids. Once the base task's run()
 * finishes without error, the request is enqueued with a DownloadAttachmentHandler built from the
 * stored callback alone. This is the same handler type the article download task uses.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskNetworkInterface;

import java.util.HashMap;

public final class DownloadTicketAttachmentTask extends PortalApiTask {

    public final String ticketId;

    public final String attachmentId;

    public final ZDPortalCallback.DownloadAttachmentCallback callback;

    public DownloadTicketAttachmentTask(TicketRepository ticketRepository, HashMap<String, Object> params,
                                        ZDPortalCallback.DownloadAttachmentCallback callback,
                                        String ticketId, String attachmentId,
                                        ZDPortalCallback.DownloadAttachmentCallback callback1) {

        // The first callback goes to the base task, and callback1 is what the handler is built
        // from.
        super(ticketRepository, params, callback);
        this.ticketId = ticketId;
        this.attachmentId = attachmentId;
        this.callback = callback1;
    }

    @Override
    public void run() {
        super.run();
        // An error exits the method before any request is made.
        if (error != null) {
            return;
        }
        ZohoDeskNetworkInterface zohoDeskNetworkInterface = DeskBaseAPIRepository.networkInterface;
        // There is no file-type argument here, unlike the article download call.
        zohoDeskNetworkInterface.downloadTicketAttachment(ticketId, attachmentId, params, orgId).enqueue(new DownloadAttachmentHandler(callback));
    }
}
