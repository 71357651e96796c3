/*
 * Forwards a ProfileDetailsTask result to the task's callback: a failure goes to onException, and
 * a success, cast to DeskUserProfile, goes to onUserDetailsSuccess; a response of another type
 * throws ClassCastException.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.DeskUserProfile;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class UserProfileHandler extends ApiUtilHolder {
    public final ProfileDetailsTask holder;

    public UserProfileHandler(ProfileDetailsTask holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        holder.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        holder.callback.onUserDetailsSuccess((DeskUserProfile) response);
    }
}
