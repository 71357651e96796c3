/*
 * Reports the outcome of guest ticket creation to a ComposeTicketRequest. A success is cast to
 * Ticket for guestTicketCallback, and ordinary failures go to the owner's general callback. HTTP
 * errors instead go to guestTicketCallback, carrying the server's error body text when it can be
 * read.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.Ticket;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;

public final class GuestTicketCallbackAdapter extends ApiUtilHolder {

    public final ComposeTicketRequest owner;

    public GuestTicketCallbackAdapter(ComposeTicketRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object success) {
        Ticket ticket = (Ticket) success;
        owner.guestTicketCallback.onGuestTicketCreated(ticket);
    }

    @Override
    public void onFailure(ZDPortalException exception) {
        owner.callback.onException(exception);
    }

    @Override
    public void onHttpError(ZDPortalException exception, ResponseBody responseBody) {
        // The body text comes from a clone of the source's buffer, so the buffered bytes
        // themselves are not consumed. The text is wrapped in a new exception with code 108.
        ZDPortalCallback.CreateGuestTicketCallback callback = owner.guestTicketCallback;
        try {
            // Reports the raw error body when one is available
            if (responseBody != null)
                callback.onException(new ZDPortalException(108,
                        responseBody.source().getBuffer().clone().readString(StandardCharsets.UTF_8)));
            else
                callback.onException(exception);
        } catch (Exception e) {
            // Reached on any read or decoding failure, so the callback still gets exactly one
            // onException call, with the original exception.
            callback.onException(exception);
        }
    }
}
