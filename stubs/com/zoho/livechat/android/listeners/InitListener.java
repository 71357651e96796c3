package com.zoho.livechat.android.listeners;

/** Stand-in for the live-chat SDK's init callback (the SDK's core is not in this tree). */
public interface InitListener {
    void onInitError(int errorCode, String errorMessage);

    void onInitSuccess();
}
