/*
 * A LiveData observer bound to one activity, with the handler chosen by type. Type 0 forwards the
 * value to ZmConfActivity.onObservedValueChanged. Any other type treats the activity as a
 * GCChatActivity and the value as a Boolean.
 */
package com.belrozo.videobox.conference.ui;

import androidx.lifecycle.Observer;

import com.zoho.answerbot.chat.GCChatActivity;
import com.zoho.gc.gc_base.ZDUtil;

import compat.CompatActivity;

public final class ConfLayoutObserver implements Observer {
    public final int type;
    public final CompatActivity activity;

    public ConfLayoutObserver(CompatActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.type;
        CompatActivity owner = this.activity;
        switch (i) {
            case 0:
                ZmConfActivity.onObservedValueChanged((ZmConfActivity) owner, value);
                return;
            default:
                GCChatActivity chatActivity = (GCChatActivity) owner;
                Boolean bool = (Boolean) value;
                int topInset = GCChatActivity.p0;
                // A true value applies layout and text direction to the activity's content root,
                // and false does nothing. A null value throws NullPointerException when unboxed.
                if (bool.booleanValue()) {
                    ZDUtil.setLayoutAndTextDirection(chatActivity.findViewById(android.R.id.content));
                    return;
                }
                return;
        }
    }
}
