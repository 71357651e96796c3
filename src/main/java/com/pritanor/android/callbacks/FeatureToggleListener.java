/*
 * Listener that forwards task failures to ResultHandler.handleError and, when a feature check
 * completes as enabled, turns on DeprecatedEventManager and loads its deprecated events. It also
 * offers a small helper that builds a Bundle holding one int.
 */
package com.pritanor.android.callbacks;

import android.os.Bundle;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.gms.tasks.OnFailureListener;

import app.events.DeprecatedEventManager;

public final class FeatureToggleListener implements OnFailureListener, FeatureManager.Callback {


    @Override
    public void onFailure(Exception exception) {
        ResultHandler.handleError(exception);
    }

    /**
     * Stores size under the key text, so createBundle(3, "count") yields a Bundle whose
     * getInt("count") is 3.
     */
    public static Bundle createBundle(int size, String text) {
        Bundle bundle = new Bundle();
        bundle.putInt(text, size);
        return bundle;
    }

    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            DeprecatedEventManager manager = DeprecatedEventManager.INSTANCE;
            // Skipped when CrashShieldHandler already reports the manager class as crashing; a
            // throw from setEnabled or loadDeprecatedEvents is handed to CrashShieldHandler rather
            // than rethrown.
            if (!CrashShieldHandler.isObjectCrashing(DeprecatedEventManager.class)) {
                try {
                    DeprecatedEventManager.INSTANCE.setEnabled(true);
                    DeprecatedEventManager.INSTANCE.loadDeprecatedEvents();
                } catch (Throwable throwable) {
                    CrashShieldHandler.handleThrowable(throwable, DeprecatedEventManager.class);
                }
            }
        }
    }
}
