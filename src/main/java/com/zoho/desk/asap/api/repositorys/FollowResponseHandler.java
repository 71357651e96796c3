package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

import okhttp3.ResponseBody;

/**
 * Reports the outcome of its CategoryFollowTask's call to that task's callback: onException on
 * error, and on success onFollowSuccess, which receives nothing from the response body.
 */
public final class FollowResponseHandler extends ApiUtilHolder {
    public final CategoryFollowTask owner;

    public FollowResponseHandler(CategoryFollowTask ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public final void onError(ZDPortalException error) {
        owner.callback.onException(error);
    }

    @Override
    public final void onSuccess(Object response) {
        // The cast still throws ClassCastException if the response is not a ResponseBody.
        ResponseBody body = (ResponseBody) response;
        owner.callback.onFollowSuccess();
    }
}
