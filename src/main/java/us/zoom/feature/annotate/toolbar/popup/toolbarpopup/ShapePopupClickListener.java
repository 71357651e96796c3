/*
 * Click listener that sends a view click to one of two static handlers, picked by the
 * constructor's kind, with the stored target cast to that handler's type.
 */
package us.zoom.feature.annotate.toolbar.popup.toolbarpopup;

import android.view.View;

import us.zoom.proguard.MessageItem;
import us.zoom.proguard.MessageItemClickHandler;

public final class ShapePopupClickListener implements View.OnClickListener {
    public final int switching_field;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Only 0 reaches the shape popup title handler, and every other kind treats the target as
        // a message item.
        switch (this.switching_field) {
            case 0:
                ShapePopupChildView.onTitleClick((ShapePopupChildView) this.target, view);
                return;
            default:
                MessageItemClickHandler.onMessageItemClick((MessageItem) this.target, view);
                return;
        }
    }

    public ShapePopupClickListener(Object target, int kind) {
        this.switching_field = kind;
        this.target = target;
    }
}
