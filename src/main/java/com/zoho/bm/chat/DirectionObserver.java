/*
 * An androidx Observer that, on receiving true, applies ZDUtil's layout and text direction to the
 * activity's content root; false leaves the views unchanged.
 */
package com.zoho.bm.chat;

import androidx.lifecycle.Observer;

import com.zoho.gc.gc_base.ZDUtil;

public final class DirectionObserver implements Observer {

    public final GCChatActivity activity;

    public DirectionObserver(GCChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        GCChatActivity chatActivity = activity;

        // A null value would throw NullPointerException when unboxed in the check below.
        Boolean isRtl = (Boolean) obj;

        if (isRtl) {
            ZDUtil.setLayoutAndTextDirection(chatActivity.findViewById(android.R.id.content));
        }
    }
}
