/*
 * Lets a toast be posted as a Runnable: when run, it passes the stored activity and message to
 * ToastHelper.showToast.
 */
package com.pritanor.android.appinfo;

import android.app.Activity;

public final class ToastRunnable implements Runnable {
    public final Activity activity;
    public final String message;

    public ToastRunnable(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        ToastHelper.showToast(activity, message);
    }
}
