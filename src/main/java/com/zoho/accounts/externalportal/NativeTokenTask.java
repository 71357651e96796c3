/*
 * Trades a bearer token for SDK tokens with the native_mobile_token grant. run builds a form body
 * from the SDK's client id, redirect URL, secret and scopes and posts it with the token as a
 * Bearer authorization header. It then posts a TokenResponseTask to the handler. If building or
 * sending throws, the static token callback, when set, gets an error code derived from the
 * exception message, and the TokenResponseTask still runs, with a null response.
 */
package com.zoho.accounts.externalportal;

import android.os.Handler;

import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class NativeTokenTask implements Runnable {

  public final IAMClientSDK sdk;
  public final String token;
  public final Handler handler;

  public final ExecutorService exservice;
  public NativeTokenTask( IAMClientSDK sdk, String token, Handler handler,
      ExecutorService exservice) {

      this.sdk = sdk;
      this.token = token;
      this.handler = handler;
      this.exservice = exservice;
    }
  @Override
  public final void run()
  {
    NetworkingUtil.Response responseObj;
    try {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("authorization", "Bearer " + this.token);
        // redirectUrl is sent as redirect_uri and scopes as servicename; the body values are not
        // encoded here.
        String packageName = this.sdk.redirectUrl;
        String secret = this.sdk.clientSecret;
        String defaultScopes = this.sdk.defaultScopes;
        String serviceName = this.sdk.scopes;
        String body = "grant_type=native_mobile_token&client_id=" + this.sdk.clientId +
                "&redirect_uri=" + packageName + "&client_secret=" + secret + "&scope=" +
                defaultScopes + "&servicename=" + serviceName;
        String url = IAMClientSDK.getInstance(this.sdk.appContext).accountsUrl +
                "/accounts/op/"+this.sdk.portalId+"/oauth/v2/native/token";
        responseObj = NetworkingUtil.request(url, body, headers, true);
    } catch (Exception e) {
        e.getMessage();
        IAMTokenCallback tokenCallback = IAMClientSDK.sTokenCallback;
        if(tokenCallback != null) {
            // toErrorCode matches the message against error names ignoring case; an unknown or
            // null message gives general_error.
            tokenCallback.onTokenError(Util.toErrorCode(e.getMessage()));
        }

        responseObj = null;
    }

    // Posted even after an error, so processTokenResponse then receives null and the executor
    // still gets shut down.
    TokenResponseTask responseTask = new TokenResponseTask(sdk, responseObj, exservice);
    handler.post(responseTask);
   }
}
