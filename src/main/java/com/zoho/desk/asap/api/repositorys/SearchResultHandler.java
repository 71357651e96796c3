/*
 * Passes the outcome of a GlobalSearchRequest's call to its globalSearchCallback. Errors are
 * forwarded as exceptions, and success delivers the raw response as a JsonObject.
 */
package com.zoho.desk.asap.api.repositorys;

import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class SearchResultHandler extends ApiUtilHolder {

    public final GlobalSearchRequest request;

    public SearchResultHandler(GlobalSearchRequest request) {
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException e) {
        request.globalSearchCallback.onException(e);
    }

    @Override
    public final void onSuccess(Object responseObj) {
        // The result is passed on unparsed, as the JsonObject received, and any other type throws
        // on this cast.
        request.globalSearchCallback.onSearchCompleted((JsonObject) responseObj);
    }
}
