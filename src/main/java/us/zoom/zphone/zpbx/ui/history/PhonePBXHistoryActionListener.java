/*
 * Action sheet callback bound to one history fragment and an int position, both captured when the
 * callback is built. On selection it passes the position, the fragment and the item to
 * onActionItemSelected, so the handler works with that stored position.
 */
package us.zoom.zphone.zpbx.ui.history;

import us.zoom.proguard.ActionSheetItem;
import us.zoom.proguard.ChatMailCallbacks;

public final class PhonePBXHistoryActionListener implements ChatMailCallbacks.ChatMailCallback {
    public final PhonePBXHistoryNewFragment fragment;
    public final int position;

    public PhonePBXHistoryActionListener(PhonePBXHistoryNewFragment phonePBXHistoryNewFragment, int i2) {
        this.position = i2;
        this.fragment = phonePBXHistoryNewFragment;
    }

    @Override
    public final void onItemSelected(ActionSheetItem actionSheetItem) {
        PhonePBXHistoryNewFragment.onActionItemSelected(this.position, this.fragment, actionSheetItem);
    }
}
