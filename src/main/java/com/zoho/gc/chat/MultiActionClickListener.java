package com.zoho.gc.chat;

import android.view.View;
import android.widget.PopupWindow;

import com.zoho.desk.conversation.util.ZDUtil;

import us.zoom.feature.annotate.toolbar.toolbar.AnnoToolbarContainer;
import us.zoom.zmsg.photopicker.PhotoPagerFragment;

/**
 * Click handler with three branches picked by the int given at construction. Action 0 sets the
 * end-chat flag on the conversation ZDUtil and dismisses the PopupWindow target. Action 1 and all
 * other values pass their target and the view to static helpers.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MultiActionClickListener(Object target, int action) {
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
                ZDUtil.INSTANCE.setEndChatValue(true);
                ((PopupWindow) target).dismiss();
                return;
            case 1: {
                AnnoToolbarContainer.b((AnnoToolbarContainer) target, view);
                return;
            }
            // Every action value other than 0 and 1 reaches this branch, so the target must then
            // be a PhotoPagerFragment or the cast fails.
            default: {
                PhotoPagerFragment.U((PhotoPagerFragment) target, view);
                return;
            }
        }
    }
}
