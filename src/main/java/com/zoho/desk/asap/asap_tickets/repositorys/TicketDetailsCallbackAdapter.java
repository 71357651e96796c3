/*
 * Routes the portal ticket-details callback to two functions: a non-null ticket goes to the
 * success function, and everything else goes to the error function.
 */
package com.zoho.desk.asap.asap_tickets.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.Ticket;

import kotlin.jvm.functions.Function1;

public final class TicketDetailsCallbackAdapter implements ZDPortalCallback.TicketDetailsCallback {
    public final Function1 errorCallback;
    public final Function1 successCallback;

    public TicketDetailsCallbackAdapter(Function1 errorCallback, Function1 successCallback) {
        this.errorCallback = errorCallback;
        this.successCallback = successCallback;
    }

    @Override
    public final void onTicketDetailsCallback(Ticket ticket) {
        if (ticket != null) {
            successCallback.invoke(ticket);
        } else {
            // The error function gets null here, not an exception, so it must accept null as well
            // as a ZDPortalException.
            errorCallback.invoke(null);
        }
    }

    @Override
    public final void onException(ZDPortalException exception) {
        errorCallback.invoke(exception);
    }
}
