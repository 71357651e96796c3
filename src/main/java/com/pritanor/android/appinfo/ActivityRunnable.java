/*
 * Dispatches on an integer code to one of three tasks: clearing location data, sizing two views
 * from the window's visible display frame, or a static call on a CropView. Each branch casts the
 * stored target, so the code and the target's type must agree, and the layout params of l0 and k0
 * must be MarginLayoutParams or the casts throw.
 */
package com.pritanor.android.appinfo;

import android.graphics.Rect;
import android.view.ViewGroup;

import com.zoho.livechat.android.ViewBotCardImageActivity;

import us.zoom.zmsg.imageeditor.ui.CropView;

public final class ActivityRunnable implements Runnable {
    public final int type;
    public final Object target;

    public ActivityRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object target = this.target;

        switch (type) {
            case 0:
                LocationInfo.clearLocation((LocationInfo) target);
                break;
            case 1: {
                ViewBotCardImageActivity activity = (ViewBotCardImageActivity) target;
                // Push the toolbar below the visible frame's top inset
                Rect rect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // The visible frame's top is the height taken at the window's top; for example, a
                // top of 63 px gives l0 a top margin of 63 and k0 a height of 63.
                int top = rect.top;
                ViewGroup.MarginLayoutParams toolbarParams = (ViewGroup.MarginLayoutParams) activity.l0.getLayoutParams();
                toolbarParams.topMargin = top;
                activity.l0.setLayoutParams(toolbarParams);
                ViewGroup.MarginLayoutParams insetParams = (ViewGroup.MarginLayoutParams) activity.k0.getLayoutParams();
                insetParams.height = top;
                activity.k0.setLayoutParams(insetParams);
                break;
            }
            default:
                CropView.j((CropView) target);
                break;
        }
    }
}
