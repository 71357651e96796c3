/*
 * Delivers a widgets list to a WidgetsListRequest. A success is cast to a raw List for
 * widgetsCallback, and a failure goes to the owner's general callback.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

import java.util.List;

public final class WidgetsListCallbackAdapter extends ApiUtilHolder {

    public final WidgetsListRequest owner;

    public WidgetsListCallbackAdapter(WidgetsListRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object success) {
        // Only the List type is checked here; the element types are not.
        List widgetsList = (List) success;
        owner.widgetsCallback.onWidgetsListDownloaded(widgetsList);
    }

    @Override
    public void onFailure(ZDPortalException exception) {
        owner.callback.onException(exception);
    }
}
