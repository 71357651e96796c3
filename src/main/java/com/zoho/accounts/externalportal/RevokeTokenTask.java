/*
 * Revokes the stored token on the server and then hands off to LogoutTask on the handler's thread.
 * The response body is passed on, or null when the revoke throws, and LogoutTask branches on
 * whether it is null. userId, portalId, shouldRetainAccount, the listener and the executor are
 * passed on unchanged, so LogoutTask can delete the rows, report the outcome and shut the executor
 * down.
 */
package com.zoho.accounts.externalportal;

import android.os.Handler;

import com.zoho.accounts.externalportal.database.UserWithToken;
import com.zoho.accounts.externalportal.listeners.OnLogoutListener;

import java.util.concurrent.ExecutorService;

public final class RevokeTokenTask implements Runnable {
  public final IAMClientSDK sdk;
  public final UserWithToken userWithToken;
  public final String portalId;
  public final Handler handler;
  public final ExecutorService exeService;
  public final String userId;
  public final boolean shouldRetainAccount;
  public final OnLogoutListener logoutListener;
  public RevokeTokenTask(IAMClientSDK sdk, UserWithToken userWithToken, String portalId, Handler handler,
      OnLogoutListener logoutListener, String userId, boolean shouldRetainAccount, ExecutorService exeService) {
    this.sdk = sdk;
    this.userWithToken=userWithToken;
    this.portalId=portalId;
    this.handler=handler;
    this.logoutListener=logoutListener;
    this.userId=userId;
    this.shouldRetainAccount=shouldRetainAccount;
    this.exeService=exeService;
  }
  @Override
  public final void run() {
    String response = null;
    try {
      String token = userWithToken.getTokenTable().token;
      String revokeUrl = URLUtil.buildTokenUrl(sdk.appContext, portalId) + "/revoke";
      // The token goes in the form body as token=<value>, sent to the token URL with /revoke
      // appended.
      NetworkingUtil.Response revokeResponse = NetworkingUtil.request(revokeUrl, "token="+token, null, false);
      // Any exception, such as one from a null token table, is swallowed and leaves response null,
      // which LogoutTask treats as a failed revoke.
      response =revokeResponse.body;
    } catch (Exception e){
    }
    LogoutTask logoutTask = new LogoutTask(sdk,response,logoutListener,portalId, userId, shouldRetainAccount, exeService);
    this.handler.post(logoutTask);
  }
}
