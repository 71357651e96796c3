package com.zoho.gc.gc_base;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ZohoHttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public final void log(String message) {

        // Forwards each OkHttp log line to the SDK's logger.
        Logger.INSTANCE.checkAndLogMessage(message);
    }
}
