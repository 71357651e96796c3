/*
 * Forwards the outcome of an attachment delete to the request that started it. Errors go to the
 * request's callback field, and success goes to callback43, which carries no payload.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;

public final class AttachmentDeleteHandler extends com.zoho.desk.asap.api.util.ApiUtilHolder {
    public final AttachmentDeleteRequest2 request;

    public AttachmentDeleteHandler(AttachmentDeleteRequest2 request) {
        super();
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        this.request.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The response object is ignored; the call only signals that the delete completed.
        this.request.callback43.onAttachmentDeleted();
    }
}
