package com.zoho.livechat.android.listeners;

/**
 * Stand-in for the live-chat SDK's listener that the app registers (the SDK's core is not in this
 * tree): told whether the app's own chat launcher is to be shown.
 */
public interface SalesIQListener {
    void handleCustomLauncherVisibility(boolean visible);
}
