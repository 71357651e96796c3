package department;

import android.content.SharedPreferences;

import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.MobilistenUtil;

import app.chat.prefs.ChatPreferencesKt;
import session.ChatSessionState;
import us.zoom.proguard.q47;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmsg.imageeditor.ui.ImageEditorActivity;

public final class PushTokenTask implements Runnable {
    /**
     * Type selects the action in run(). Target must be a String for 0, a ZMActivity for 1, and an
     * ImageEditorActivity otherwise.
     */
    public PushTokenTask(Object obj, int type) {
        this.type = type;
        target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                String str = (String)this.target;
                // Nothing happens if preferences are not ready or the token is null.
                if (ChatSessionState.getPreferences() != null) {
                    SharedPreferences prefs = ChatSessionState.getPreferences();

                    String storedToken = LiveChatUtil.getFCMId();

                    if (str != null) {
                        // Writes only when the token is new or changed, so repeated calls with the
                        // same token do nothing.
                        if (storedToken == null || !storedToken.equals(str)) {
                            SharedPreferences.Editor editor = prefs.edit();
                            ChatPreferencesKt.putString(PreferenceKey.FcmToken, str)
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
                                MobilistenUtil.i();
                            }
                        }
                    }
                }
                break;
            case 1:
                q47.a_2.d((ZMActivity)this.target);
                break;
            default:
                ImageEditorActivity.o0((ImageEditorActivity)this.target);
                break;
        }
    }

    public final int type;
    public final Object target;
}
