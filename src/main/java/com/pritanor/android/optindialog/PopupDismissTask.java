/*
 * Wraps OptInDisplayManager.dismissPopup for the given manager as a Runnable, so the dismissal can
 * be posted or scheduled.
 */
package com.pritanor.android.optindialog;

public final class PopupDismissTask implements Runnable {
    public final OptInDisplayManager manager;

    public PopupDismissTask(OptInDisplayManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        OptInDisplayManager.dismissPopup(manager);
    }
}
