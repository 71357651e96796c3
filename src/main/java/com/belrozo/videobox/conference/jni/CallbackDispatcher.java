/*
 * Holds one process-wide UnifiedCallbackFilter in a static field. setCallback stores it and logs,
 * getCallbackFilter returns it, and isInitialized reports whether a non-null filter is currently
 * stored.
 */
package com.belrozo.videobox.conference.jni;

import us.zoom.proguard.Logger4;

public class CallbackDispatcher {
    private static final String TAG = "CallbackDispatcher";
    private static UnifiedCallbackFilter unifiedCallbackFilter;

    public static UnifiedCallbackFilter getCallbackFilter() {
        return unifiedCallbackFilter;
    }

    public static boolean isInitialized() {
        return unifiedCallbackFilter != null;
    }

    public static void setCallback(UnifiedCallbackFilter callbackFilter) {
        unifiedCallbackFilter = callbackFilter;
        Logger4.d(TAG, "Unified callback filter initialization completed");
    }
}
