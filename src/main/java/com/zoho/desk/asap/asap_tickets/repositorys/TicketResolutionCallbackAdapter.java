package com.zoho.desk.asap.asap_tickets.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.TicketResolution;
import com.zoho.desk.asap.asap_tickets.databinders.DetailsSwitchFunction;
import com.zoho.desk.asap.asap_tickets.databinders.DispatchFunction12;

public final class TicketResolutionCallbackAdapter implements ZDPortalCallback.TicketResolutionCallback {
    public final DispatchFunction12 errorCallback;
    public final DetailsSwitchFunction successCallback;

    public TicketResolutionCallbackAdapter(DispatchFunction12 errorCallback, DetailsSwitchFunction successCallback) {
        this.errorCallback = errorCallback;
        this.successCallback = successCallback;
    }

    @Override
    public final void onResolutionDownloaded(TicketResolution resolution) {
        // The resolution is forwarded without a null check, so successCallback must handle null
        // itself. The constructor takes the error callback first.
        this.successCallback.invoke(resolution);
    }

    @Override
    public final void onException(ZDPortalException exception) {
        this.errorCallback.invoke(exception);
    }
}
