/*
 * Runs one of two actions on a target object, chosen by an integer kind that is fixed at
 * construction. The target is cast to the type that kind expects.
 */
package com.bratemex.aol.utils;

import android.content.pm.ActivityInfo;

import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity;

import us.zoom.zmsg.pinhistory.MMPinHistoryFragment;

public final class ActionRunnable implements java.lang.Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        // Kind 0 resets a VideoDetailsActivity's orientation. Every other kind, including negative
        // ones, casts the target to the pin-history fragment type, so a mismatched target throws
        // ClassCastException.
        switch ( this.kind ) {
            case 0:
                ((VideoDetailsActivity) this.target).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                return;
            default:
                MMPinHistoryFragment.F0((MMPinHistoryFragment) this.target);
                return;
        }
    }
}
