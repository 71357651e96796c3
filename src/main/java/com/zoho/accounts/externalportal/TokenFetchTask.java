/*
 * Refreshes a token away from the handler's thread. run calls AccountsHandler.refreshToken with
 * the email, account id and stored token row. It then posts a TokenCallbackTask to the handler,
 * which delivers the outcome and shuts the executor down.
 */
package com.zoho.accounts.externalportal;

import android.os.Handler;

import com.zoho.accounts.externalportal.database.TokenTable;
import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;

import java.util.concurrent.ExecutorService;

public final class TokenFetchTask implements Runnable{
  public final AccountsHandler accountsHandler;
  public final IAMTokenCallback callback;
  public final ExecutorService executor;
  public final Handler handler;
  public final String accountId;
  public final String email;
  public final TokenTable tokenTable;
  public TokenFetchTask(AccountsHandler accountsHandler, String email, String accountId, TokenTable tokenTable, Handler handler,
      IAMTokenCallback callback, ExecutorService executor) {
    this.accountsHandler=accountsHandler;
    this.email=email;
    this.accountId=accountId;
    this.tokenTable=tokenTable;
    this.handler=handler;
    this.callback=callback;
    this.executor=executor;
  }

  @Override
  public final void run() {
    IAMToken token;
    try {
      token = AccountsHandler.refreshToken(this.email, this.accountId, this.tokenTable);
    } catch (Exception e) {
      // A failed refresh still yields a token, built from the error code matched to the exception
      // message (general_error when nothing matches), so the callback task is posted either way.
      token = new IAMToken(Util.toErrorCode(e.getMessage()));
    }
    TokenCallbackTask task =
        new TokenCallbackTask(this.accountsHandler, token, this.callback, this.executor);
    this.handler.post(task);
  }
}
