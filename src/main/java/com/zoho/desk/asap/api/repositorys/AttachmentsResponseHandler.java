package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPAttachmentsList;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

/**
 * Forwards the outcome of its ArticleAttachmentsTask's call to that task's callback: failures go
 * to onException, and a success is cast to ASAPAttachmentsList and passed on.
 */
public final class AttachmentsResponseHandler extends ApiUtilHolder {
    public final ArticleAttachmentsTask owner;

    public AttachmentsResponseHandler(ArticleAttachmentsTask ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public final void onError(ZDPortalException error) {
        owner.callback.onException(error);
    }

    @Override
    public final void onSuccess(Object response) {
        // A response of any other type throws ClassCastException here, before the callback is
        // reached.
        ASAPAttachmentsList list = (ASAPAttachmentsList) response;
        owner.callback.onAttachmentsDownloaded(list);
    }
}
