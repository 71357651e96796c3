/*
 * Maps the result of a follow topic call onto the parent FollowTopicTask's followCallback. Errors
 * pass through, and success becomes onFollowSuccess.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.util.ApiResponseHandler;

import okhttp3.ResponseBody;

/**
 * A response handler for follow topic api.
 */


public final class FollowHandler extends ApiResponseHandler {

    public final FollowTopicTask parent;

    public FollowHandler(FollowTopicTask task) {
        parent = task;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        parent.followCallback.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        // The body is not read; onFollowSuccess carries no data.
        ResponseBody followResp = (ResponseBody) response;
        parent.followCallback.onFollowSuccess();
    }
}
