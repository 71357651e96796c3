/*
 * Click listener that picks its handler by type: 0 passes the target as a PlatformFragment and the
 * item as a ZPAction to ScreenSegmentRenderer.onActionClick, and any other value sends an
 * ItemHolder and a ReminderItem to ReminderViews.ClickHandler.onItemClick.
 */
package com.zoho.desk.platform.sdk.ui.classic.screens;

import android.view.View;

import com.zoho.desk.platform.proto.ZPlatformUIProto;
import com.zoho.desk.platform.sdk.ui.fragments.PlatformFragment;

import us.zoom.proguard.ReminderItem;
import us.zoom.zimmsg.reminder.ReminderViews;

public final class ScreenClickListener implements View.OnClickListener {
    
    public final Object target;
    public final int type;
    public final Object item;
    
    /**
     * Type comes first here, unlike the other type-switched listeners, whose constructors take the
     * target first.
     */
    public ScreenClickListener(int type, Object target, Object item) {
        this.type = type;
        this.target = target;
        this.item = item;
    }
    
    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                ScreenSegmentRenderer.onActionClick(
                        (PlatformFragment) target, (ZPlatformUIProto.ZPAction) item, view);
                break;
            default:
                ReminderViews.ClickHandler.onItemClick((ReminderViews.ItemHolder) target, (ReminderItem) item, view);
                break;
        }
    }
}
