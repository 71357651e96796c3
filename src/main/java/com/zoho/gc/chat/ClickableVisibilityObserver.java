package com.zoho.gc.chat;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.belrozo.videobox.fragment.l8_2;
import com.zoho.gc.gc_base.ZDUtil;

/**
 * Shows the given layout and attaches its click listener when the observed Boolean is true while
 * ZDUtil.isGCFlowDisplayed is set; in any other case it makes the layout gone, so a false value or
 * a hidden flow both hide it.
 */
public final class ClickableVisibilityObserver implements Observer {
    public final LinearLayout view;
    public final GCChatActivity activity;

    public ClickableVisibilityObserver(LinearLayout linearLayout, GCChatActivity gCChatActivity) {
        this.view = linearLayout;
        this.activity = gCChatActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value would throw NullPointerException when unboxed.
        Boolean bool = (Boolean) obj;
        int i = GCChatActivity.NO_OFFSET;
        if (bool.booleanValue() && ZDUtil.isGCFlowDisplayed) {
            this.view.setVisibility(0);
            LinearLayout linearLayout = this.view;
            final GCChatActivity gCChatActivity = this.activity;
            // A new listener replaces the previous one each time a true value arrives.
            linearLayout.setOnClickListener(new l8_2(gCChatActivity, 1));
            return;
        }
        this.view.setVisibility(8);
    }
}
