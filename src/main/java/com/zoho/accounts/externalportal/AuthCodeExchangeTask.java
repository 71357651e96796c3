/*
 * Exchanges an authorization code for tokens. run makes a synchronous request to the portal's
 * token URL with the code and client fields as form data. It then wraps the response in an
 * AuthResponseTask and posts it to the handler, so the result is processed on that handler's
 * thread. The executor is not used here; it is only carried along so AuthResponseTask can shut it
 * down after processing.
 */
package com.zoho.accounts.externalportal;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

public final class AuthCodeExchangeTask implements Runnable {
  public final Handler handler;
  public final String clientId;
  public final String clientSecret;
  public final String redirectUri;
  public final IAMClientSDK sdk;
  public final String code;
  public final String portalId;
  public final ExecutorService executorService;
  public AuthCodeExchangeTask(IAMClientSDK sdk, String clientId, String redirectUri, String clientSecret, String code,
      String portalId, Handler handler, ExecutorService executorService) {
      this.sdk = sdk;
      this.clientId=clientId;
      this.redirectUri=redirectUri;
      this.clientSecret=clientSecret;
      this.code=code;
      this.portalId=portalId;
      this.handler=handler;
      this.executorService=executorService;
  }

  @Override
  public final void run() {
    IAMClientSDK sdk = this.sdk;
    StringBuilder formDataBuilder = new StringBuilder();
    // Fields are joined as key=value pairs separated by &, and values are appended verbatim, so
    // any URL encoding must already be applied by the caller.
    formDataBuilder.append("client_id=")
            .append(clientId)
            .append("&redirect_uri=")
            .append(redirectUri)
            .append("&client_secret=")
            .append(clientSecret)
            .append("&code=")
            .append(code)
            .append("&grant_type=authorization_code");
    String formData = formDataBuilder.toString();
    NetworkingUtil.Response responseObj = NetworkingUtil.request(URLUtil.buildTokenUrl(sdk.appContext, this.portalId), formData, null, true);
    AuthResponseTask
            responseTask = new AuthResponseTask(sdk, responseObj, this.executorService);
    // Posting moves response processing to the handler's thread, and run returns right after.
    this.handler.post(responseTask);

  }
}
