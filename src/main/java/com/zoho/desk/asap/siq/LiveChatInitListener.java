/*
 * SalesIQ init listener that forwards init results to the ChatUtil's salesIQInitCallback; on
 * success it first records in prefs that live chat was initiated.
 */
package com.zoho.desk.asap.siq;

import com.zoho.desk.asap.api.util.ZohoDeskPrefUtil;
import com.zoho.livechat.android.listeners.InitListener;

public final class LiveChatInitListener implements InitListener {

    public final Boolean liveChatFlag;
    public final ChatUtil chatUtil;
    public final ZohoDeskPrefUtil prefUtil;

    public LiveChatInitListener(Boolean liveChatFlag, ChatUtil chatUtil, ZohoDeskPrefUtil prefUtil){
        this.liveChatFlag = liveChatFlag;
        this.chatUtil = chatUtil;
        this.prefUtil = prefUtil;
    }

    @Override
    public final void onInitError(int errorCode, String errorMessage) {
        // The callback is read from chatUtil when the event fires, not at construction, so a
        // callback set later is still reached; null means the error is dropped.
        SalesIQInitCallback callback = chatUtil.salesIQInitCallback;
        if (callback != null) {
            callback.onException(errorCode, errorMessage);
        }
    }

    @Override
    public final void onInitSuccess() {
        // Any non-null flag triggers the pref write, whether it is true or false, and the write
        // happens before the callback runs.
        if (liveChatFlag != null) {
            prefUtil.isLiveChatInitiated(true);
        }
        SalesIQInitCallback callback = chatUtil.salesIQInitCallback;
        if (callback != null) {
            callback.onInitialized();
        }
    }

}
