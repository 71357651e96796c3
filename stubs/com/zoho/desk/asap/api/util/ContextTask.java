package com.zoho.desk.asap.api.util;

import android.content.Context;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPConfigurationOld;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stand-in for the support-desk SDK's handler of its init call (not in the tree): it stores the
 * portal configuration (ZohoDeskPrefUtil.saveASAPConfig) and then runs execute(); a failure goes
 * to onError.
 */
public abstract class ContextTask implements Callback<ASAPConfigurationOld> {
    public final Context context;

    public ContextTask(Context context) {
        this.context = context;
    }

    public abstract void execute();

    public abstract void onError(ZDPortalException exception);

    @Override
    public void onResponse(Call<ASAPConfigurationOld> call, Response<ASAPConfigurationOld> response) {
        if (response.isSuccessful() && response.body() != null) {
            ZohoDeskPrefUtil.getInstance(context).saveASAPConfig(response.body());
            execute();
        } else {
            onError(new ZDPortalException(response.code(), response.message()));
        }
    }

    @Override
    public void onFailure(Call<ASAPConfigurationOld> call, Throwable t) {
        onError(new ZDPortalException(103, String.valueOf(t.getMessage())));
    }
}
