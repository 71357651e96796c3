/*
 * Runnable that dispatches on a kind code: kind 0 applies a SessionState through
 * ActionHandler.applyState, and any other kind passes a ThreadHelper and thread callback to
 * ThreadHelper.handleThreadAction.
 */
package com.pritanor.android.actions;

import com.pritanor.android.model2.SessionState;

import us.zoom.proguard.ThreadHelper;

public final class ThreadActionRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second are untyped, so they must match the types the chosen kind casts them to, or
     * run throws ClassCastException.
     */
    public ThreadActionRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActionHandler.applyState((ActionHandler) this.first, (SessionState) this.second);
                break;
            default:
                ThreadHelper.handleThreadAction((ThreadHelper) this.first, (us.zoom.zmsg.view.mm.thread.ThreadCallback) this.second);
        }
    }
}
