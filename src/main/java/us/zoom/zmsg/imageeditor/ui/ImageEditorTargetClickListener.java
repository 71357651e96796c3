/*
 * One listener class serves two kinds of target. The stored target is cast to the type chosen by
 * kind only when a click arrives, so a mismatched target throws ClassCastException then. Note the
 * argument order differs: the editor handler takes the view first, while the thread holder handler
 * takes the target first.
 */
package us.zoom.zmsg.imageeditor.ui;

import android.view.View;

import us.zoom.zphone.zpbx.ui.chatmail.thread.ChatMailThreadViewHolder2;

public final class ImageEditorTargetClickListener implements View.OnClickListener {
    // 0 dispatches to the image editor, any other value to the chat mail thread view holder
    public final int kind;
    public final Object target;

    public ImageEditorTargetClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ImageEditorActivity.dispatchFirstSetupUiClick(view, (ImageEditorActivity) this.target);
                return;
            default:
                ChatMailThreadViewHolder2.onCollapseClick((ChatMailThreadViewHolder2) this.target, view);
                return;
        }
    }
}
