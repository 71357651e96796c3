package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * Downloads one attachment of a ticket comment, named by ticket, comment and attachment ids: after
 * super.run() leaves no error, downloadTicketCommentAttachment is enqueued with those ids, params
 * and orgId.
 */
public final class TicketCommentAttachmentDownloadRequest extends PortalApiTask {
    public final String ticketId;
    public final String commentId;
    public final String attachmentId;
    public final ZDPortalCallback.DownloadAttachmentCallback callback40;

    public TicketCommentAttachmentDownloadRequest(TicketRepository ticketApiRepository, HashMap paramsMap,
                                           ZDPortalCallback.DownloadAttachmentCallback callback,
                                           String ticketId, String commentId,
                                           String attachmentId, ZDPortalCallback.DownloadAttachmentCallback callback2) {
        super(ticketApiRepository, paramsMap, callback);
        this.ticketId = ticketId;
        this.commentId = commentId;
        this.attachmentId = attachmentId;
        this.callback40 = callback2;
    }

    @Override
    public final void run() {
        super.run();
        if (error != null) {
            return;
        }
        // Unlike the other requests here, the handler receives callback40 itself rather than this
        // request, so the first callback given to the base task does not reach it.
        DeskBaseAPIRepository.networkInterface.downloadTicketCommentAttachment(ticketId, commentId, attachmentId, params, orgId).enqueue(new DownloadAttachmentHandler(callback40));
    }
}
