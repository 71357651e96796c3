/*
 * Routes the result of a layouts request to the owning task's layoutsCallback. Errors go to
 * onException, and a successful response is cast to Layouts and passed to onLayoutsDownloaded.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.Layouts;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class LayoutsListener extends ApiUtilHolder {

    public final LayoutsTask owner;

    public LayoutsListener(LayoutsTask o) {
        this.owner = o;
    }

    @Override
    public final void onError(ZDPortalException zdPortalException) {
        owner.layoutsCallback.onException(zdPortalException);
    }

    @Override
    public final void onSuccess(Object response) {

        Layouts layouts = (Layouts) response;
        owner.layoutsCallback.onLayoutsDownloaded(layouts);
    }
}
