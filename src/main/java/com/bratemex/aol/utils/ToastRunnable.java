/*
 * Shows a short toast on the given activity, using a view supplied by the caller, near the bottom
 * of the screen.
 */
package com.bratemex.aol.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public final class ToastRunnable implements java.lang.Runnable {
    public final Activity activity;
    public final View view;

    public ToastRunnable(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public final void run() {
        Toast toast = new Toast( this.activity );

        // The offset is 130 pixels above the bottom edge and is not scaled by screen density.
        toast.setGravity( Gravity.BOTTOM, 0, 130 );
        toast.setDuration( Toast.LENGTH_SHORT );
        toast.setView( this.view );
        toast.show();
    }
}
