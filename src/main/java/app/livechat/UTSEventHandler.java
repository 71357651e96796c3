/*
 * Reacts to named commands carrying a payload object, matching names without regard to case.
 * "libraryproperties" connects or disconnects tracking, based on the tracking and app checks.
 * "networkstatus" schedules a reconnect or turns reconnecting off, based on the Boolean payload
 * and the session flags. "uts_path" passes the payload on as the page title, and any other name
 * does nothing.
 */
package app.livechat;

import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.salesiqembed.android.tracking.TrackingHelper;
import com.zoho.salesiqembed.android.tracking.UTSAdapter;
import com.zoho.salesiqembed.android.tracking.UTSUtil;

import app.livechat.connection.ReconnectTask;

import tracking.ActivityTracker;

import session.ChatSessionState;

import app.livechat.tasks.CallState;

public final class UTSEventHandler {

    public final void handleCommand(Object obj, String str) {
        if (str.equalsIgnoreCase("libraryproperties")) {
            // When tracking is disabled the connection is dropped. Otherwise a connection needs
            // all three checks to pass: supported version, embedding allowed and app enabled. If
            // any check fails, nothing happens.
            if (!UTSUtil.isTrackingEnabled()) {
                UTSAdapter.disconnect();
                return;
            } else if (LiveChatUtil.isSupportedVersion() && LiveChatUtil.isEmbedAllowed() && LiveChatUtil.isAppEnabled()) {
                ZohoLiveChat.getApplicationManager();
                UTSUtil.connectToUTS(ActivityTracker.INSTANCE);
                return;
            } else {
                return;
            }
        } else if (str.equalsIgnoreCase("networkstatus")) {
            // The payload must be a Boolean here. On true, a reconnect task is submitted only if a
            // session is active, tracking is disconnected and no call is ending.
            if (((Boolean) obj).booleanValue()) {
                if (ChatSessionState.isActive && UTSAdapter.getConnStatus() == UTSAdapter.Status.DISCONNECTED && !CallState.isEnding) {
                    LiveChatUtil.submitTaskToExecutorServiceSafely(new ReconnectTask(null));
                    return;
                }
                return;
            } else if (!ChatSessionState.isActive) {
                UTSAdapter.setNoReconnect();
                return;
            } else {
                return;
            }
        } else if (str.equalsIgnoreCase("uts_path")) {
            // Any exception while reading the value or updating the title is logged and not
            // rethrown.
            try {
                TrackingHelper.updatePageTitle(LiveChatUtil.getString(obj));
                return;
            } catch (Exception e) {
                LiveChatUtil.log(e);
                return;
            }
        } else {
            return;
        }
    }
}
