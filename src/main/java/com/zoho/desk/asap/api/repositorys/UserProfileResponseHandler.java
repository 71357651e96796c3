package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.DeskUserProfile;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

/**
 * Passes the outcome of its ProfileUpdateRequest's call to that request's userDetailsCallback:
 * errors to onException, and a success cast to DeskUserProfile to onUserDetailsSuccess.
 */
public final class UserProfileResponseHandler extends ApiUtilHolder {
    public final ProfileUpdateRequest owner;

    public UserProfileResponseHandler(ProfileUpdateRequest ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public final void onError(ZDPortalException error) {
        owner.userDetailsCallback.onException(error);
    }

    @Override
    public final void onSuccess(Object response) {
        // A response of any other type throws ClassCastException at this cast.
        DeskUserProfile profile = (DeskUserProfile) response;
        owner.userDetailsCallback.onUserDetailsSuccess(profile);
    }
}
