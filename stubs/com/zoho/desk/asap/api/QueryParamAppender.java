package com.zoho.desk.asap.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Stand-in for the support-desk SDK's second client interceptor (not in the tree): it logs each
 * call's headers only while the SDK's logs are on, and hands the call on.
 */
public final class QueryParamAppender implements Interceptor {
    private final HttpLoggingInterceptor logging;

    public QueryParamAppender(OkHttpClient.Builder builder, HttpLoggingInterceptor logging) {
        this.logging = logging;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        logging.setLevel(ZohoDeskPortalSDK.Logger.isLogsEnabled() ? HttpLoggingInterceptor.Level.HEADERS
                : HttpLoggingInterceptor.Level.BASIC);
        return chain.proceed(chain.request());
    }
}
