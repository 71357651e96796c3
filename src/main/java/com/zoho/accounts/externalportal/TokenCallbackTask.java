/*
 * Delivers a token result on the handler's thread. It passes the token, which may hold only an
 * error code, and the callback to AccountsHandler.dispatchResult, then shuts down the executor
 * that did the fetch. The accountsHandler constructor argument is not stored.
 */
package com.zoho.accounts.externalportal;

import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;

import java.util.concurrent.ExecutorService;

public final class TokenCallbackTask implements Runnable {
  public final IAMToken token;
  public final IAMTokenCallback callback;
  public final ExecutorService exeService;

  public TokenCallbackTask(AccountsHandler accountsHandler, IAMToken token, IAMTokenCallback callback,
      ExecutorService exeService) {
    this.token = token;
    this.callback = callback;
    this.exeService = exeService;
  }

  @Override
  public final void run() {
    AccountsHandler.dispatchResult(token, callback);
    this.exeService.shutdownNow();
  }
}
