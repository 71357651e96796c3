/*
 * Handles the set user response for a ProfileInfoTask. When the response carries user details, it
 * stores them through the repository's prefUtil and reports success. Otherwise it treats the user
 * as invalid, reports an exception and removes the user through ZohoDeskAPIImpl. Errors from the
 * call itself are logged and then forwarded.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.ZohoDeskPortalSDK;
import com.zoho.desk.asap.api.response.DeskUserProfileWrapper;
import com.zoho.desk.asap.api.util.ApiResponseHandler;
import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl;

/**
 * A response handler for set user api.
 */

public final class SetUserHandler extends ApiResponseHandler {

    public final ProfileInfoTask parent;

    public SetUserHandler(ProfileInfoTask task) {
        parent = task;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        // The message is logged before the callback is told, so the log entry exists even if the
        // callback throws.
        ZohoDeskPortalSDK.Logger.checkAndLogMessage(exception.getMessage());
        parent.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        ZDPortalCallback.SetUserCallback callback =  parent.callback;
        DeskBaseAPIRepository repository = parent.repository;
        DeskUserProfileWrapper userDetailsWrapper = (DeskUserProfileWrapper) response;
        // Null user details mean the server did not accept the user, and the wrapper's message
        // becomes the error text.
        if (userDetailsWrapper.getUserDetails() != null) {
            // The details are saved before onUserSetSuccess, so the callback already sees the
            // stored user.
            repository.prefUtil.setUserPref(userDetailsWrapper.getUserDetails());
            callback.onUserSetSuccess();
        } else {
            ZDPortalException exception = new ZDPortalException(userDetailsWrapper.getMessage());
            ZohoDeskPortalSDK.Logger.checkAndLogMessage("Invalid user " + userDetailsWrapper.getMessage());
            // The callback is told of the failure before removeUser runs.
            callback.onException(exception);
            ZohoDeskAPIImpl.getInstance(repository.context).removeUser();
        }
    }
}
