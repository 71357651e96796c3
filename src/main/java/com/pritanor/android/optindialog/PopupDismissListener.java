/*
 * Routes a popup window's dismiss event to OptInDisplayManager.handleDismiss, using the manager
 * supplied at construction.
 */
package com.pritanor.android.optindialog;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final OptInDisplayManager manager;

    public PopupDismissListener(OptInDisplayManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onDismiss() {
        OptInDisplayManager.handleDismiss(manager);
    }
}
