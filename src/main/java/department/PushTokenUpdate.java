package department;

import android.content.SharedPreferences;

import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.MobilistenUtil;

import app.chat.prefs.ChatPreferencesKt;
import session.ChatSessionState;

/**
 * The live-chat branch (type 0) of the R8-merged PushTokenTask: stores the device's push token. It
 * stands apart so that the portal's live-chat bridge runs it while the task's other two branches
 * (the meeting SDK's) wait for their part; PushTokenTask's type 0 runs it.
 */
public final class PushTokenUpdate implements Runnable {
    public final String token;

    public PushTokenUpdate(String token) {
        this.token = token;
    }

    @Override
    public final void run() {
        String token = this.token;
        // Nothing happens if preferences are not ready or the token is null.
        if (ChatSessionState.getPreferences() != null) {
            SharedPreferences prefs = ChatSessionState.getPreferences();

            String storedToken = LiveChatUtil.getFCMId();

            if (token != null) {
                // Writes only when the token is new or changed, so repeated calls with the
                // same token do nothing.
                if (storedToken == null || !storedToken.equals(token)) {
                    SharedPreferences.Editor editor = prefs.edit();
                    ChatPreferencesKt.putString(PreferenceKey.FcmToken, token)
                            .fetchPreferences(false);
                    editor.putBoolean("istestdevice", false);
                    editor.putBoolean("enablepush", true);
                    // pushstatus is cleared only when the token replaces an earlier one,
                    // not on the first token.
                    if (storedToken != null) {
                        editor.remove("pushstatus");
                    }
                    editor.apply();
                    // Stored as the string "true", not as a boolean; a missing value
                    // counts as "false".
                    String pushAllowed = prefs.getString("pushallowed", "false");
                    if ("true".equals(pushAllowed)) {
                        MobilistenUtil.registerPushToken();
                    }
                }
            }
        }
    }
}
