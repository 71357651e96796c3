/*
 * Popup dismiss callback that forwards its stored handler and session state to
 * ActionHandler.dismiss once the window is dismissed.
 */
package com.pritanor.android.actions;

import android.widget.PopupWindow;

import com.pritanor.android.model2.SessionState;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final ActionHandler handler;
    public final SessionState data;

    public DismissListener(ActionHandler handler, SessionState data) {
        this.handler = handler;
        this.data = data;
    }

    @Override
    public final void onDismiss() {
        ActionHandler.dismiss(this.handler, this.data);
    }
}
