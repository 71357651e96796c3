package com.zoho.desk.asap.api.util;

import com.zoho.desk.asap.api.ZDPortalException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stand-in for the support-desk SDK's base of its API response handlers (not in the tree): a
 * Retrofit callback that hands a successful body to onSuccess and any failure, as a
 * ZDPortalException with the HTTP code, to onError.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ApiUtilHolder implements Callback {

    public abstract void onError(ZDPortalException exception);

    public abstract void onSuccess(Object response);

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            onSuccess(response.body());
        } else {
            onError(new ZDPortalException(response.code(), response.message()));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        onError(new ZDPortalException(103, String.valueOf(t.getMessage())));
    }
}
