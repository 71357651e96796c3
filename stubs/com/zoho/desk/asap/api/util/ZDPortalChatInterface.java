package com.zoho.desk.asap.api.util;

import android.content.Context;

import com.zoho.desk.asap.api.ZohoDeskPortalSDK;
import com.zoho.desk.asap.api.response.DeskUserProfile;

/**
 * Stand-in for the support-desk SDK's hook for its live-chat module (not in the tree): the
 * live-chat bridge (siq.ChatInterfaceImpl) implements it and registers it with ZohoDeskAPIImpl, so
 * that the portal can start live chat with its keys, hand it the signed-in user and its push token.
 */
public interface ZDPortalChatInterface {
    void initChat(Context context, String orgZuid, String appId, ZohoDeskPortalSDK.DataCenter dc, boolean isDarkModeSupported);

    void setUserPref(DeskUserProfile user);

    void enablePush(String fcmId, boolean isPushNotificationEnable);
}
