package com.zoho.gc.chat;

import androidx.lifecycle.Observer;

import com.zoho.gc.gc_base.ZDUtil;

/**
 * When the observed Boolean becomes true, applies layout and text direction to the view the
 * activity finds by id; a false value changes nothing and does not undo an earlier change.
 */
public final class LayoutDirectionObserver implements Observer {
    public final GCChatActivity activity;

    public LayoutDirectionObserver(GCChatActivity gCChatActivity) {
        this.activity = gCChatActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        int i = GCChatActivity.NO_OFFSET;
        if (bool.booleanValue()) {
            ZDUtil.setLayoutAndTextDirection(this.activity.findViewById(16908290));
        }
    }
}
