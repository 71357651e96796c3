/*
 * Runnable that defers showing a popup: it stores an ActionHandler with the session state and
 * passes both to ActionHandler.showPopup when run.
 */
package com.pritanor.android.actions;

import com.pritanor.android.model2.SessionState;

public final class PopupRunnable implements Runnable {
    public final ActionHandler handler;
    public final SessionState data;

    public PopupRunnable(ActionHandler handler, SessionState data) {
        this.handler = handler;
        this.data = data;
    }

    @Override
    public final void run() {
        ActionHandler.showPopup(handler, data);
    }
}
