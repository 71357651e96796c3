/*
 * Runs on the handler's thread after NativeTokenTask. It passes the response, which is null when
 * that request threw, and the static token callback to processTokenResponse. Then it shuts down
 * the executor that made the request.
 */
package com.zoho.accounts.externalportal;

import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;

import java.util.concurrent.ExecutorService;

public final class TokenResponseTask implements Runnable {

    public final IAMClientSDK sdk;
    public final NetworkingUtil.Response response;
    public final ExecutorService serv;
    public TokenResponseTask(IAMClientSDK sdk, NetworkingUtil.Response response, ExecutorService serv) {
        this.sdk = sdk;
        this.response = response;
        this.serv = serv;
    }

    @Override
    public final void run() {
        IAMTokenCallback callback = IAMClientSDK.sTokenCallback;
        this.sdk.processTokenResponse(this.response, callback);
        serv.shutdownNow();
    }
}
