/*
 * Reports the outcome of an attachment delete to the owning request's callback. Errors go to
 * onException, and success calls onAttachmentDeleted with no data.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

import okhttp3.ResponseBody;

public final class AttachmentDeleteListener extends ApiUtilHolder {

    public final AttachmentDeleteRequest owner;

    public AttachmentDeleteListener(AttachmentDeleteRequest o) {
        this.owner = o;
    }

    @Override
    public final void onError(ZDPortalException zdPortalException) {
        // The exception is passed on as received, with no wrapping.
        owner.callback.onException(zdPortalException);
    }

    @Override
    public final void onSuccess(Object response) {
        ResponseBody responseBody = (ResponseBody) response;
        owner.callback.onAttachmentDeleted();
    }
}
