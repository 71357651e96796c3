/*
 * Passes the outcome of a TicketAttachmentsRequest's call to its callback2. Errors are forwarded
 * as exceptions, and success hands over an ASAPAttachmentsList.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPAttachmentsList;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class AttachmentsListHandler extends ApiUtilHolder {

    public final TicketAttachmentsRequest request;

    public AttachmentsListHandler(TicketAttachmentsRequest request) {
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException e) {
        request.callback2.onException(e);
    }

    @Override
    public final void onSuccess(Object responseObj) {
        // A response of any other type throws on this cast, so the callback is not reached.
        request.callback2.onAttachmentsDownloaded((ASAPAttachmentsList) responseObj);
    }
}
