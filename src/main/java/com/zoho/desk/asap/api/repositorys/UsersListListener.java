/*
 * Routes the result of a TopContributorsRequest to its callback. Errors go to onException, and a
 * successful response is cast to ASAPUsersList and passed to onUsersDownloaded.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPUsersList;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class UsersListListener extends ApiUtilHolder {

    public final TopContributorsRequest owner;

    public UsersListListener(TopContributorsRequest o) {
        this.owner = o;
    }

    @Override
    public final void onError(ZDPortalException zdPortalException) {
        owner.callback.onException(zdPortalException);
    }

    @Override
    public final void onSuccess(Object response) {
        ASAPUsersList usersList = (ASAPUsersList) response;
        owner.callback.onUsersDownloaded(usersList);
    }
}
