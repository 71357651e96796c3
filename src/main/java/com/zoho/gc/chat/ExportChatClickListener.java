package com.zoho.gc.chat;

import android.view.View;
import android.widget.PopupWindow;

import com.zoho.desk.conversation.util.ZDUtil;

import us.zoom.proguard.nc4;
import us.zoom.zphone.zpbx.ui.efax.d_2;

/**
 * Click handler whose behaviour depends on the int given at construction. Action 0 sets the
 * export-chat flag on the conversation ZDUtil and then dismisses the PopupWindow target. Any other
 * value passes the nc4 target and the clicked view to d_2.h.
 */
public final class ExportChatClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ExportChatClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                int i = GCChatActivity.NO_OFFSET;
                ZDUtil.INSTANCE.setExportChatValue(true);
                ((PopupWindow) target).dismiss();
                return;
            default: {
                d_2.h((nc4) target, view);
                return;
            }
        }
    }
}
