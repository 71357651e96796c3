/*
 * Runs one of two static calls on the stored target, chosen by type. Zero passes the target as a
 * String to LiveChatUtil.a; any other value passes it as an MMAddBuddySearchFragment to that
 * class's U.
 */
package app.livechat.tasks;

import com.zoho.livechat.android.utils.LiveChatUtil;

import us.zoom.zimmsg.contacts.MMAddBuddySearchFragment;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable(Object o, int type) {
        this.type = type;
        this.target = o;
    }

    @Override
    public void run() {
        if (type != 0) {
            MMAddBuddySearchFragment.U((MMAddBuddySearchFragment) target);
        } else {
            LiveChatUtil.a((String) target);
        }
    }
}
