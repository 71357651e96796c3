/*
 * Uploads a file as a ticket attachment. The file goes to the AttachmentUploadTask constructor.
 * run() lets that base run first, then sends the inherited filePart with params and orgId to
 * uploadAttachment, handing this task to an AttachmentUploadHandler2.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.io.File;
import java.util.HashMap;

public final class UploadAttachmentRequest extends AttachmentUploadTask {

    public final ZDPortalCallback.UploadAttachmentCallback uploadCallback;

    public UploadAttachmentRequest(TicketRepository ticketRepository,
                            HashMap<String, String> params,
                            ZDPortalCallback.UploadAttachmentCallback callback, File file,
                            ZDPortalCallback.UploadAttachmentCallback uploadCallback) {
        super(ticketRepository, params, callback, file);
        this.uploadCallback = uploadCallback;
    }

    @Override
    public final void run() {
        super.run();
        // If the base run() recorded an error, the upload is not sent.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.uploadAttachment(filePart, params, orgId)
                .enqueue(new AttachmentUploadHandler2(UploadAttachmentRequest.this));
    }
}
