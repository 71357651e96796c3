/*
 * Defers one of two calls until run: the constructor only stores a target and a kind, and run
 * picks the call by kind and casts target to match, so a wrong target type fails with
 * ClassCastException only when run executes.
 */
package com.bratemex.aol.analytics;

import com.pritanor.android.Smartech;

import us.zoom.proguard.j8_2;
import us.zoom.proguard.m8_2;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 expects a Smartech target and passes true to logoutAndClearUserIdentity; every
        // other kind, such as 1 or -1, expects a j8_2 for m8_2.d.
        switch (kind) {
            case 0:
                Smartech smartech = (Smartech) target;
                smartech.logoutAndClearUserIdentity(true);
                return;
            default:
                j8_2 value = (j8_2) target;
                m8_2.d(value);
                return;
        }
    }
}
