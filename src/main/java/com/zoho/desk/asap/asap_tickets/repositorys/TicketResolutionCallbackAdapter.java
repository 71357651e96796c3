/*
 * Passes the portal ticket-resolution callback straight through to an error function and a success
 * function, without checks of its own.
 */
package com.zoho.desk.asap.asap_tickets.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.TicketResolution;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TicketResolutionCallbackAdapter implements ZDPortalCallback.TicketResolutionCallback {
    public final Function1<ZDPortalException, Unit> errorCallback;
    public final Function1<TicketResolution, Unit> successCallback;

    public TicketResolutionCallbackAdapter(Function1<ZDPortalException, Unit> errorCallback, Function1<TicketResolution, Unit> successCallback) {
        this.errorCallback = errorCallback;
        this.successCallback = successCallback;
    }

    @Override
    public final void onResolutionDownloaded(TicketResolution resolution) {
        // No null check is made, unlike the ticket and contact adapters, so a null resolution
        // reaches the success function as null.
        this.successCallback.invoke(resolution);
    }

    @Override
    public final void onException(ZDPortalException exception) {
        this.errorCallback.invoke(exception);
    }
}
