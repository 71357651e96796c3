/*
 * Runs on the handler's thread after a code exchange. It passes the stored response and the
 * SDK-wide static token callback to processTokenResponse. Only after that returns does it call
 * shutdownNow on the executor that ran the exchange, which ends that worker.
 */
package com.zoho.accounts.externalportal;

import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;

import java.util.concurrent.ExecutorService;

public final class AuthResponseTask implements Runnable {

    public final IAMClientSDK mSDK;

    public final NetworkingUtil.Response mResponse;
    public final ExecutorService mExecutor;
    public AuthResponseTask(IAMClientSDK sdk, NetworkingUtil.Response response, ExecutorService executor) {
        this.mSDK = sdk;
        this.mResponse = response;
        this.mExecutor = executor;
    }

    @Override
    public final void run() {
        IAMTokenCallback callback = IAMClientSDK.sTokenCallback;
        this.mSDK.processTokenResponse(this.mResponse, callback);
        mExecutor.shutdownNow();
    }
}
