/*
 * Popup dismiss callback that hands its stored handler, session state and bitmap to
 * ActionHandler.dismissWithBitmap when the popup window closes.
 */
package com.pritanor.android.actions;

import android.graphics.Bitmap;
import android.widget.PopupWindow;

import com.pritanor.android.model2.SessionState;

public final class BitmapDismissListener implements PopupWindow.OnDismissListener {
    public final ActionHandler handler;
    public final SessionState data;
    public final Bitmap bitmap;

    public BitmapDismissListener(ActionHandler handler, SessionState data, Bitmap bitmap) {
        this.handler = handler;
        this.data = data;
        this.bitmap = bitmap;
    }

    @Override
    public final void onDismiss() {
        // The fields are final, so every dismissal that reaches this listener passes the same
        // three references given at construction.
        ActionHandler.dismissWithBitmap(handler, data, bitmap);
    }
}
