/*
 * Forwards the result of a category followers call to the parent CategoryFollowersTask's
 * followersCallback. A success is cast to ASAPUsersList and passed to onUsersDownloaded, and
 * errors go to onException.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPUsersList;
import com.zoho.desk.asap.api.util.ApiResponseHandler;

/**
 * A response handler for the followers list api.
 */
public final class UsersListHandler extends ApiResponseHandler {

    public final CategoryFollowersTask parent;

    public UsersListHandler(CategoryFollowersTask task) {
        parent = task;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        parent.followersCallback.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        // A response that is not an ASAPUsersList throws ClassCastException before the callback
        // runs.
        ASAPUsersList usersList = (ASAPUsersList) response;
        parent.followersCallback.onUsersDownloaded(usersList);
    }
}
