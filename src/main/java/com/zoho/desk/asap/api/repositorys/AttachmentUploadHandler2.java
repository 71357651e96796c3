/*
 * Passes the outcome of an UploadAttachmentRequest's call to its uploadCallback. Errors are
 * forwarded unchanged, and success delivers the parsed ASAPAttachmentUploadResponse.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPAttachmentUploadResponse;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class AttachmentUploadHandler2 extends ApiUtilHolder {

    public final UploadAttachmentRequest request;

    public AttachmentUploadHandler2(UploadAttachmentRequest request) {
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException e) {
        request.uploadCallback.onException(e);
    }

    @Override
    public final void onSuccess(Object responseObj) {
        // The response object must already be an ASAPAttachmentUploadResponse, or the cast throws
        // before the callback runs.
        request.uploadCallback.onAttachmentUploaded((ASAPAttachmentUploadResponse) responseObj);
    }
}
