/*
 * Delivers a TicketResolutionRequest's outcome. A success is cast to TicketResolution for
 * resolutionCallback, and failures also go to resolutionCallback rather than to a general
 * callback.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.TicketResolution;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class ResolutionCallbackAdapter extends ApiUtilHolder {

    public final TicketResolutionRequest owner;

    public ResolutionCallbackAdapter(TicketResolutionRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object success) {
        // Any other result type raises ClassCastException.
        TicketResolution resolution = (TicketResolution) success;
        owner.resolutionCallback.onResolutionDownloaded(resolution);
    }

    @Override
    public void onFailure(ZDPortalException exception) {
        owner.resolutionCallback.onException(exception);
    }
}
