package com.zoho.accounts.externalportal;

import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;

/**
 * Stand-in for the portal sign-in client's missing token callback of a refresh (AccountsHandler's
 * compiled anonymous class): hands each outcome on to the caller's callback.
 */
class AccountsHandler$1 implements IAMTokenCallback {
    public final AccountsHandler handler;
    public final IAMTokenCallback callback;
    public final String portalId;

    AccountsHandler$1(AccountsHandler handler, IAMTokenCallback callback, String portalId) {
        this.handler = handler;
        this.callback = callback;
        this.portalId = portalId;
    }

    @Override
    public void onTokenReceived(IAMToken iamToken) {
        if (callback != null) callback.onTokenReceived(iamToken);
    }

    @Override
    public void onTokenError(IAMErrorCodes iamErrorCode) {
        if (callback != null) callback.onTokenError(iamErrorCode);
    }

    @Override
    public void onCancelled() {
        if (callback != null) callback.onCancelled();
    }
}
