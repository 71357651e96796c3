/*
 * Passes the outcome of a CommunityPreferencesRequest's call to its preferencesCallback. Errors
 * are forwarded unchanged, and success delivers the response as a CommunityPreference.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.CommunityPreference;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class CommunityPreferenceHandler extends ApiUtilHolder {

    public final CommunityPreferencesRequest request;

    public CommunityPreferenceHandler(CommunityPreferencesRequest request) {
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException e) {
        request.preferencesCallback.onException(e);
    }

    @Override
    public final void onSuccess(Object responseObj) {
        // Any other response type throws a ClassCastException here, and the callback is not
        // reached.
        request.preferencesCallback.onCommunityPreferenceDownloaded((CommunityPreference) responseObj);
    }
}
