/*
 * Routes the result of a community attachment upload back to callback36 on the
 * UploadCommunityAttachmentRequest that created it: failures go to onException, and a success
 * response is cast to ASAPAttachmentUploadResponse for onAttachmentUploaded.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPAttachmentUploadResponse;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class AttachmentUploadHandler extends ApiUtilHolder {
    public final UploadCommunityAttachmentRequest holder;

    public AttachmentUploadHandler(UploadCommunityAttachmentRequest holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        holder.callback36.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        holder.callback36.onAttachmentUploaded((ASAPAttachmentUploadResponse) response);
    }
}
