/*
 * Runnable that, when executed, passes its single stored ActionHandler to
 * ActionHandler.runHandler.
 */
package com.pritanor.android.actions;

public final class HandlerRunnable implements Runnable {
    public final ActionHandler handler;

    public HandlerRunnable(ActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        ActionHandler.runHandler(handler);
    }
}
