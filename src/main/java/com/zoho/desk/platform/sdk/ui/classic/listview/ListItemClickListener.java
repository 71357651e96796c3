/*
 * Click listener that picks its handler by type: 0 passes the target as a ChipHolder to
 * TabHost2.handleClick, and any other value passes it as a ChatMailThreadViewHolder2 to
 * onHideClick.
 */
package com.zoho.desk.platform.sdk.ui.classic.listview;

import android.view.View;

import chip.ChipHolder;
import us.zoom.zphone.zpbx.ui.chatmail.thread.ChatMailThreadViewHolder2;

public final class ListItemClickListener implements View.OnClickListener {
    
    public final Object target;
    public final int type;
    
    public ListItemClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public void onClick(View view) {
        // The target must match the cast for its type, or the click throws ClassCastException.
        switch (type) {
            case 0:
                TabHost2.handleClick((ChipHolder) target, view);
                break;
            default:
                ChatMailThreadViewHolder2.onHideClick(
                        (ChatMailThreadViewHolder2) target, view);
                break;
        }
    }
}
