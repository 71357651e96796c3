package com.zoho.desk.asap.api.util;

import android.content.Context;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPConfigurationOld;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stand-in for the support-desk SDK's handler of its init call (not in the tree): it stores the
 * portal configuration (ZohoDeskPrefUtil.saveASAPConfig) and then calls onSuccess(); a failure goes
 * to onFailure.
 */
public abstract class PortalRequestHandler implements Callback<ASAPConfigurationOld> {
    public final Context context;

    public PortalRequestHandler(Context context) {
        this.context = context;
    }

    public abstract void onSuccess();

    public abstract void onFailure(ZDPortalException exception);

    @Override
    public void onResponse(Call<ASAPConfigurationOld> call, Response<ASAPConfigurationOld> response) {
        if (response.isSuccessful() && response.body() != null) {
            ZohoDeskPrefUtil.getInstance(context).saveASAPConfig(response.body());
            onSuccess();
        } else {
            onFailure(new ZDPortalException(response.code(), response.message()));
        }
    }

    @Override
    public void onFailure(Call<ASAPConfigurationOld> call, Throwable t) {
        onFailure(new ZDPortalException(103, String.valueOf(t.getMessage())));
    }
}
