/*
 * Decides whether the installed build is too old by reading values from the Firebase Remote Config
 * singleton. When an update is required, it passes the configured store URL to a listener. Callers
 * either construct it directly or call with(context), which returns a Builder that collects the
 * listener and can build and run check in one step. check reads whatever values Remote Config
 * holds at that moment; it does not fetch or activate them itself.
 */
package com.velrino.aol.welcome_module;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class ForceUpdateChecker {

    /**
     * Remote Config parameter names; check reads the boolean gate, the numeric build number and
     * the store URL.
     */
    public static final String KEY_UPDATE_REQUIRED = "force_update_required";
    public static final String KEY_CURRENT_VERSION = "force_update_current_version";
    public static final String KEY_UPDATE_URL = "force_update_store_url";
    public static final String KEY_CURRENT_BUILD = "build_number";

    private static final String TAG = "ForceUpdateChecker";

    private Context context;

    private OnUpdateNeededListener onUpdateNeededListener;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public ForceUpdateChecker(Context context, OnUpdateNeededListener onUpdateNeededListener) {
        this.context = context;
        this.onUpdateNeededListener = onUpdateNeededListener;
    }

    public void check() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        Log.e("this is calling", "force update");
        if (firebaseRemoteConfig.getBoolean(KEY_UPDATE_REQUIRED)) {
            // Starts at -1, so a failed read leaves it non-positive and the comparison below skips
            // the callback.
            int currentBuild = -1;
            Log.e("this_is_calling", "force update required");
            try {
                // The long is narrowed to int, so a remote value outside the int range wraps
                // instead of raising an error.
                currentBuild = (int) firebaseRemoteConfig.getLong(KEY_CURRENT_BUILD); // current version code from remote value
            } catch (Exception exception) {
                Log.e("this_is_calling", "Error", exception);
                exception.printStackTrace();
            }
            int appVersion = getAppVersion(); // the actual version code of the app
            String updateUrl = firebaseRemoteConfig.getString(KEY_UPDATE_URL);

            Log.e("this_is_calling", "force update required " + appVersion + " current " + currentBuild);
            // All three conditions must hold. For example, local 300047 against remote 300050
            // calls the listener, while a remote value of 300047 or a failed read does not.
            if (appVersion > 0 && currentBuild > 0 && appVersion < currentBuild) { // if remote is greater than the actual app we call the listener
                // Without a listener the comparison still runs, but nothing is notified.
                if (onUpdateNeededListener != null) {
                    onUpdateNeededListener.onUpdateNeeded(updateUrl);
                }
            }
        }
    }

    /**
     * Supplies the local version code that check compares, a fixed 300047, so only a remote
     * build_number above that value triggers the listener.
     */
    private int getAppVersion() {
        int a = 300047;
        return a;
    }

    /**
     * Get the current version name without letters and dashes
     */
    private String getAppVersion(Context context) {
        String result = "";

        try {
            result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            result = result.replaceAll("[a-zA-Z]|-", "");
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e.getMessage());
        }
        return result;
    }


    public static class Builder {

        private Context context;
        private OnUpdateNeededListener onUpdateNeededListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder onUpdateNeeded(OnUpdateNeededListener onUpdateNeededListener) {
            this.onUpdateNeededListener = onUpdateNeededListener;
            return this;
        }

        public ForceUpdateChecker build() {
            return new ForceUpdateChecker(context, onUpdateNeededListener);
        }

        /**
         * Builds a checker, runs check at once and returns the checker so the caller can run check
         * again later.
         */
        public ForceUpdateChecker check() {
            ForceUpdateChecker forceUpdateChecker = build();
            forceUpdateChecker.check();

            return forceUpdateChecker;
        }
    }

    public interface OnUpdateNeededListener {
        void onUpdateNeeded(String updateUrl);
    }
}
