/*
 * Maps the reply to a PushRegisterRequest onto that request's callback. Success signals
 * registration, and failure forwards the exception unchanged.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

import okhttp3.ResponseBody;

public final class PushRegistrationAdapter extends ApiUtilHolder {

    public final PushRegisterRequest requestOwner;

    public PushRegistrationAdapter(PushRegisterRequest pushRegisterRequest){
        this.requestOwner = pushRegisterRequest;
    }

    @Override
    public void onSuccess(Object results) {
        ResponseBody body = (ResponseBody) results;
        // The callback gets no payload, so only the fact of success is reported.
        requestOwner.callback.onPushRegistered();
    }

    @Override
    public void onFailure(ZDPortalException exception) {

        requestOwner.callback.onException(exception);

    }
}
