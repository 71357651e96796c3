/*
 * Runnable that makes one of two static calls on the held Context, chosen by type. Type 0 calls
 * ZohoLiveChat.d, and any other value calls q47.g with target cast to IMActivity.
 */
package department;

import android.content.Context;

import com.belrozo.videobox.IMActivity;
import com.zoho.livechat.android.ZohoLiveChat;

import us.zoom.proguard.q47;

public final class LiveChatRunnable implements Runnable {
    @Override
    public final void run() {
        switch (type) {
            case 0:
                ZohoLiveChat.d(target);
                return;
            case 1:
            default:
                // With any type other than 0, a Context that is not an IMActivity throws
                // ClassCastException here.
                q47.g((IMActivity) target);
        }
    }

    public final Context target;
    public final int type;

    public LiveChatRunnable(Context target, int type) {
        this.type = type;
        this.target = target;
    }
}
