/*
 * Passes the outcome of an AddTicketCommentRequest's call to its commentCallback. Errors are
 * forwarded as exceptions, and success delivers the response as a TicketComment.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.TicketComment;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class TicketCommentHandler2 extends ApiUtilHolder {

    public final AddTicketCommentRequest request;

    public TicketCommentHandler2(AddTicketCommentRequest request) {
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException e) {
        request.commentCallback.onException(e);
    }

    @Override
    public final void onSuccess(Object responseObj) {
        // A response of any other type throws on this cast, and onTicketComment is not called.
        request.commentCallback.onTicketComment((TicketComment) responseObj);
    }
}
