package com.zoho.accounts.externalportal.listeners;

/** Stand-in for the portal sign-in client's missing sign-out listener: how a sign-out ended. */
public interface OnLogoutListener {
    void onLogout();

    void onLogoutSuccess();

    /** Only a sign-out that keeps the account reports a failure. */
    default void onLogoutFailed() {
    }
}
