/*
 * Wraps an activity and an ActionHandler in a Runnable so the pair can be posted now and passed to
 * ActionHandler.runActivity when it runs.
 */
package com.pritanor.android.actions;

import android.app.Activity;

public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final ActionHandler handler;

    public ActivityRunnable(Activity activity, ActionHandler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void run() {

        ActionHandler.runActivity(this.activity, this.handler);
    }
}
