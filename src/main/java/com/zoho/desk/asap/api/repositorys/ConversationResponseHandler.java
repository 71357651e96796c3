package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.TicketConversation;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

/**
 * Sends the outcome of its TicketConversationsTask's call to that task's callback, errors via
 * onException and a success, cast to TicketConversation, via onConversationDownloaded.
 */
public final class ConversationResponseHandler extends ApiUtilHolder {
    public final TicketConversationsTask owner;

    public ConversationResponseHandler(TicketConversationsTask ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public final void onError(ZDPortalException error) {
        owner.callback.onException(error);
    }

    @Override
    public final void onSuccess(Object response) {
        // The cast throws ClassCastException for any other response type, so the callback is not
        // reached then.
        TicketConversation conversation = (TicketConversation) response;
        owner.callback.onConversationDownloaded(conversation);
    }
}
