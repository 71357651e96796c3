/*
 * Runnable that dispatches on a kind code: kind 0 hands an ActionHandler and SessionState to
 * ActionHandler.applyPayload, and any other value hands a ThreadHelper and ThreadCallback to
 * ThreadHelper.handleThreadAltAction.
 */
package com.pritanor.android.actions;

import com.pritanor.android.model2.SessionState;

import us.zoom.proguard.ThreadHelper;
import us.zoom.zmsg.view.mm.thread.ThreadCallback;

public final class ThreadAltActionRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;


    public ThreadAltActionRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Only 0 is tested explicitly, so kinds of 1, 5 or -1 all take the default branch and need
        // ThreadHelper and ThreadCallback arguments.
        switch (this.kind) {
            case 0:
                ActionHandler.applyPayload((ActionHandler) this.first, (SessionState) this.second);
                break;
            default:
                ThreadHelper.handleThreadAltAction((ThreadHelper) this.first, (ThreadCallback) this.second);
        }
    }
}
