/*
 * Fetches user info in the background. run calls NetworkingUtil.postForm on the URL with a null
 * body and the given headers. It then posts a UserInfoResultTask to the handler, so the callback
 * runs on that handler's thread and the executor is shut down afterwards.
 */
package com.zoho.accounts.externalportal;

import android.os.Handler;

import com.zoho.accounts.externalportal.listeners.IAMUserCallback;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class UserInfoFetchTask implements Runnable {
  public final String url;
  public final HashMap<String,String> headers;
  public final Handler userInfoHandler;
  public final IAMUserCallback callback;
  public final ExecutorService service;
  public UserInfoFetchTask(String url, HashMap<String,String> headers, Handler userInfoHandler, IAMUserCallback callback,
      ExecutorService service) {
    this.url=url;
    this.headers=headers;
    this.userInfoHandler = userInfoHandler;
    this.callback=callback;
    this.service=service;
  }

  @Override
  public final void run() {
    IAMNetworkResponse response = NetworkingUtil.getInstance().postForm(this.url, null, this.headers);
    UserInfoResultTask task = new UserInfoResultTask(response, this.callback, this.service);
    this.userInfoHandler.post(task);
  }
}
