package com.zoho.desk.asap.api;

import android.content.Context;

import com.zoho.desk.asap.api.util.ZohoDeskPrefUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the support-desk SDK's request interceptor (not in the tree): it names the app and
 * the signed-in portal user on each call to the desk server.
 */
public final class ClientInterceptor implements Interceptor {
    private final Context context;

    public ClientInterceptor(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        ZohoDeskPrefUtil prefUtil = ZohoDeskPrefUtil.getInstance(context);
        Request.Builder builder = chain.request().newBuilder();
        builder.header("appId", String.valueOf(prefUtil.getAppId()));
        if (prefUtil.isUserSignedIn()) {
            builder.header("userToken", prefUtil.getUserToken());
        }
        return chain.proceed(builder.build());
    }
}
