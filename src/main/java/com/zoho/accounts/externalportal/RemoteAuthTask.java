/*
 * Signs in from an existing user token or JWT. run sends a client_mobile_sso grant to the portal's
 * remote auth URL with every parameter in the query string, then reads access and refresh tokens
 * from the JSON reply. With both tokens it starts a UserInfoFetchTask on a new single-thread
 * executor, authorized by the new access token; its result goes to an IAMClientSDK$6 built from
 * the token fields and the given callback. Errors are reported to the callback from inside run
 * itself, not through a handler.
 */
package com.zoho.accounts.externalportal;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;
import com.zoho.accounts.externalportal.listeners.IAMUserCallback;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteAuthTask implements Runnable {
  public final IAMClientSDK sdk;
  public final String portalId;
  public final String token;
  public final boolean isJwt;
  public final IAMTokenCallback callback;

  public RemoteAuthTask(IAMClientSDK sdk, String token, String portalId, boolean isJwt,
      IAMTokenCallback callback) {
    this.sdk = sdk;
    this.token = token;
    this.portalId = portalId;
    this.isJwt = isJwt;
    this.callback = callback;
  }

  @Override
  public final void run() {
    IAMTokenCallback callback = this.callback;
    Context context = this.sdk.appContext;
    IAMClientSDK sdkInstance = IAMClientSDK.getInstance(context);
    IAMClientSDK sdk = this.sdk;

    String userToken = this.token;
    // isJwt picks the query key that carries the token: jwt_token when true, user_token otherwise.
    String endpoint = this.isJwt ?"&jwt_token=" : "&user_token=";
    // Only the client secret is URL-encoded; the scopes, client id and token are appended as they
    // are.
    String url = new StringBuilder()
            .append("/accounts/op/").append(this.portalId).append("/oauth/v2/mobile/remote/auth")
            .append("?scope=").append(IAMClientSDK.sInstance.defaultScopes)
            .append("&client_id=").append(IAMClientSDK.getClientId())
            .append("&grant_type=client_mobile_sso")
            .append("&client_secret=").append(Util.urlEncode(sdkInstance.clientSecret))
            .append(endpoint+userToken)
            .toString();
    String fullUrl = IAMClientSDK.getInstance(context).accountsUrl + url;
    // No body is sent, because everything the request needs is already in the URL.
    NetworkingUtil.Response authResponse = NetworkingUtil.request(fullUrl, null, null, true);
    try {
      // If authResponse itself is null, reading body throws a NullPointerException, which the last
      // catch reports as NETWORK_ERROR; a JSONException reports general_error instead.
      JSONObject json = new JSONObject(authResponse.body);
      // Both tokens are required; a reply with only one of them and no error key matches neither
      // branch, and no callback is made at all.
      if (json.has("access_token") && json.has("refresh_token")) {
        String clientId = IAMClientSDK.getClientId();
        String clientSecretEncoded = Util.urlEncode(sdk.clientSecret);
        String tokenType = json.getString("token_type");
        long expiry = json.getLong("expires_in");
        // expires_in is added to the current time in milliseconds with no unit conversion:
        // expires_in 3600 at time T gives T + 3600.
        Long expiresAt = System.currentTimeMillis() + expiry;
        String accessToken = json.getString("access_token");
        String refreshToken = json.getString("refresh_token");
        // The portal id for the user-info URL comes from IAMClientSDK.getPortalId(), not from this
        // task's portalId field.
        String portalId = IAMClientSDK.getPortalId();

        // IAMClientSDK$6 is the IAMUserCallback handed to UserInfoFetchTask, so it receives the
        // user-info success or error together with the token fields and callback.
        IAMUserCallback userCallback =
                new IAMClientSDK$6(sdk, clientSecretEncoded, clientId, accessToken, refreshToken,
                        expiresAt, tokenType, callback);
        String userInfoUrl = Uri.parse(IAMClientSDK.getInstance(sdk.appContext).accountsUrl
                        + "/accounts/op/" + portalId +"/oauth/v2/user/info")
                .toString();

        if (accessToken != null) {
          HashMap<String, String> headers = new HashMap<>();
          headers.put("authorization", "Zoho-oauthtoken ".concat(accessToken));
          // The fetch gets its own executor, which UserInfoResultTask shuts down once the user
          // callback has run.
          ExecutorService executor = Executors.newSingleThreadExecutor();
          // A main-looper handler, so the user-info result is delivered on the main thread.
          Handler handler = new Handler(Looper.getMainLooper());
          Runnable userInfoTask = new UserInfoFetchTask(userInfoUrl, headers, handler, userCallback, executor);
          executor.execute(userInfoTask);
        }
      } else if (json.has("error")) {
        // The server's error string is mapped to an error code by name, defaulting to
        // general_error.
        callback.onTokenError(Util.toErrorCode(json.getString("error")));
      }
    } catch (JSONException e) {
      callback.onTokenError(IAMErrorCodes.general_error);
    } catch (Exception e) {
      callback.onTokenError(IAMErrorCodes.NETWORK_ERROR);
    }
  }

}
