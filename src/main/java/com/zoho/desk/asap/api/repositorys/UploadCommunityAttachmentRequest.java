package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.io.File;
import java.util.HashMap;

/**
 * Uploads a file as a community attachment: the file is handed to AttachmentUploadTask, and after
 * super.run() leaves no error, the inherited filePart is sent with params and orgId through
 * uploadCommunityAttachment, with an AttachmentUploadHandler holding this request getting the
 * result.
 */
public final class UploadCommunityAttachmentRequest extends AttachmentUploadTask {
    public final ZDPortalCallback.UploadAttachmentCallback callback36;

    public UploadCommunityAttachmentRequest(CommunityApiRepository communityApiRepository, HashMap paramsMap,
                                     ZDPortalCallback.UploadAttachmentCallback callback, File file,
                                     ZDPortalCallback.UploadAttachmentCallback callback2) {
        super(communityApiRepository, paramsMap, callback, file);
        this.callback36 = callback2;
    }

    @Override
    public final void run() {
        super.run();
        // An error from super.run() returns before any upload is sent.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.uploadCommunityAttachment(filePart, params, orgId).enqueue(new AttachmentUploadHandler(this));
    }
}
