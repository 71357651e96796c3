/*
 * One OnClickListener class that serves three kinds of click target. The kind chooses which static
 * handler receives the stored target and the clicked view.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.listview;

import android.view.View;

import us.zoom.proguard.ClickTarget;
import us.zoom.zmsg.imageeditor.ui.ImageEditorCropActivity;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to ToastUtils, 1 to ClickTarget, and any other value to
        // ImageEditorCropActivity. The target must have the matching type, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ToastUtils.handleClick((ToastUtils) this.target, view);
                return;
            case 1:
                ClickTarget.onTargetClick((ClickTarget) this.target, view);
                return;
            default:
                ImageEditorCropActivity.rotateCrop((ImageEditorCropActivity) this.target, view);
                return;
        }
    }
}
