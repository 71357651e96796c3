/*
 * Completes a templates-list request. Errors go to the request's callback. Successes reach
 * callback42 as a raw ArrayList.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;

import java.util.ArrayList;

public final class TemplatesListHandler extends com.zoho.desk.asap.api.util.ApiUtilHolder {
    public final TemplatesListRequest request;

    public TemplatesListHandler(TemplatesListRequest request) {
        super();
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        this.request.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The list is delivered without checking its element type. A response that is not an
        // ArrayList throws ClassCastException.
        this.request.callback42.onTemplatesListDownloaded((ArrayList) obj);
    }
}
