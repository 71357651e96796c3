/*
 * Combines two callbacks: task failures go to ResultHandler.ResultReporter.reportError, and a true
 * value passed to b turns on EventTracker and loads its events. A false value does nothing.
 */
package com.pritanor.android.callbacks;

import com.facebook.internal.FeatureManager;
import com.google.android.gms.tasks.OnFailureListener;

import crashguard.CrashGuard;

import tracking.EventTracker;

public final class FeatureFailureListener implements OnFailureListener, FeatureManager.a_2 {


    @Override
    public void onFailure(Exception exception) {
        ResultHandler.ResultReporter.reportError(exception);
    }

    @Override
    public void b(boolean value) {
        if (value) {
            EventTracker tracker = EventTracker.INSTANCE;
            // The tracker is touched only while CrashGuard has not disabled EventTracker, and a
            // throw during enabling or loading is reported to CrashGuard instead of propagating.
            if (!CrashGuard.isDisabled(EventTracker.class)) {
                try {
                    // The flag is set before loading, so it stays true even if loadEvents throws.
                    EventTracker.enabled = true;
                    EventTracker.INSTANCE.loadEvents();
                } catch (Throwable throwable) {
                    CrashGuard.reportCrash(EventTracker.class, throwable);
                }
            }
        }
    }
}
