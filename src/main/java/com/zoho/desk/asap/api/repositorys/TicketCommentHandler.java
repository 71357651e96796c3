/*
 * Handles the reply for a TicketCommentUpdateTask: an error goes to the task callback's
 * onException, and a successful response is cast to TicketComment and passed to onTicketComment.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.TicketComment;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class TicketCommentHandler extends ApiUtilHolder {
    public final TicketCommentUpdateTask holder;

    public TicketCommentHandler(TicketCommentUpdateTask holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        holder.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        holder.callback.onTicketComment((TicketComment) response);
    }
}
