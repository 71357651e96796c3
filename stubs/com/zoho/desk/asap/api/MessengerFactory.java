package com.zoho.desk.asap.api;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Stand-in for the support-desk SDK's HTTP log sink (not in the tree): the logging interceptor's
 * lines go to the SDK's Logger.
 */
public final class MessengerFactory implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        ZohoDeskPortalSDK.Logger.checkAndLogMessage(message);
    }
}
