package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPUsersList;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

/**
 * Sends the outcome of its FollowedUsersRequest's call to that request's usersCallback,
 * onException for errors and onUsersDownloaded with the ASAPUsersList cast for a success.
 */
public final class UsersResponseHandler extends ApiUtilHolder {
    public final FollowedUsersRequest owner;

    public UsersResponseHandler(FollowedUsersRequest ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public final void onError(ZDPortalException error) {
        owner.usersCallback.onException(error);
    }

    @Override
    public final void onSuccess(Object response) {
        // Any other response type throws ClassCastException before the callback.
        ASAPUsersList list = (ASAPUsersList) response;
        owner.usersCallback.onUsersDownloaded(list);
    }
}
