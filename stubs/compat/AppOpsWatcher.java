package compat;

import android.app.AppOpsManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Stand-in for the SDK's outlined Android 10 call (not in this tree): watches an app-op of a
 * package through the API 29 form of AppOpsManager.startWatchingMode, with no flags.
 */
@RequiresApi(Build.VERSION_CODES.Q)
public final class AppOpsWatcher {
    private AppOpsWatcher() {
    }

    public static void startWatchingMode(AppOpsManager manager, String op, String packageName,
            AppOpsManager.OnOpChangedListener listener) {
        manager.startWatchingMode(op, packageName, 0, listener);
    }
}
