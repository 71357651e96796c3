package com.zoho.desk.asap.api.util;

import com.zoho.desk.asap.api.ZDPortalException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stand-in for the support-desk SDK's base of its other API response handlers (not in the tree): a
 * Retrofit callback that hands a successful body to onSuccess and any failure, as a
 * ZDPortalException with the HTTP code (and the error body), to onError.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ApiResponseHandler implements Callback {

    /** Handlers override this one or onFailure(ZDPortalException); each reports the error. */
    public void onError(ZDPortalException exception) {
        onFailure(exception);
    }

    public void onFailure(ZDPortalException exception) {
    }

    /** An HTTP error with its body; handlers override this one or onHttpError. */
    public void onError(ZDPortalException exception, ResponseBody errorBody) {
        onHttpError(exception, errorBody);
    }

    public void onHttpError(ZDPortalException exception, ResponseBody errorBody) {
        onError(exception);
    }

    public abstract void onSuccess(Object response);

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            onSuccess(response.body());
        } else {
            onError(new ZDPortalException(response.code(), response.message()), response.errorBody());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        onError(new ZDPortalException(103, String.valueOf(t.getMessage())));
    }
}
