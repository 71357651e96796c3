package com.belrozo.videobox.conference.ui.share.dialog;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import us.zoom.proguard.Logger4;
import us.zoom.telemetry.jni.TelemetryHelper;

/**
 * Utility class for handling share system panel operations
 */
public class ShareSystemPanelHelper {
    private static final String LOG_TAG = "ShareHelper";
    /**
     * The callback intent, both filters and the check in onReceive all use this one action string.
     * Changing it in one place only stops the callbacks from arriving.
     */
    private static final String CHOOSER_CALLBACK_ACTION = "com.belrozo.videobox.SHARE_CHOOSER_CALLBACK";
    /**
     * A single receiver reused across shares. It is null until the first registerShareReceiver
     * call and kept after it is unregistered.
     */
    private static ShareChooserReceiver shareReceiver;

    // Social media package and activity names
    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    public static final String FACEBOOK_SHARE_ALIAS =
            "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias";
    public static final String MESSENGER_PACKAGE = "com.facebook.orca";
    public static final String TWITTER_PACKAGE = "com.twitter.android";
    public static final String TWITTER_COMPOSER_ACTIVITY = "com.twitter.composer.ComposerActivity";
    public static final String LINKEDIN_PACKAGE = "com.linkedin.android";
    public static final String LINKEDIN_SHARE_ACTIVITY =
            "com.linkedin.android.publishing.sharing.SharingDeepLinkActivity";
    public static final String REDDIT_PACKAGE = "com.reddit.frontpage";
    public static final String REDDIT_SHARE_ACTIVITY = "com.reddit.sharing.ShareActivity";

    /**
     * Shows the system share panel and registers a callback for the chosen target.
     *
     * @param title The title of the share.
     * @param shareContentUrl The content to share.
     */
    @SuppressLint("StartActivity")
    public static void shareWithCallback(Context context, String title, String shareContentUrl) {
        Logger4.debug(LOG_TAG, "shareWithCallback:title=" + title + ";shareContent =" + shareContentUrl);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareContentUrl);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent shareChooserIntent = Intent.createChooser(intent, title);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so the
        // chooser carries it as well as the wrapped intent.
        shareChooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Create a callback intent pointing to our BroadcastReceiver
        Intent callBackIntent = new Intent(CHOOSER_CALLBACK_ACTION);
        // Make the callback intent explicit with the package name
        callBackIntent.setPackage(context.getPackageName());
        // Create PendingIntent with appropriate flags based on API level
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context, 0, callBackIntent, getPendingIntentFlags()
        );
        // Add chooser callback
        shareChooserIntent.putExtra(Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER, pendingIntent.getIntentSender());

        // Register receiver with appropriate security settings based on Android version
        if (shareReceiver == null) {
            shareReceiver = new ShareChooserReceiver();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13+ (API 33+)
            // On Android 13+, use RECEIVER_NOT_EXPORTED
            context.registerReceiver(
                    shareReceiver,
                    new IntentFilter(CHOOSER_CALLBACK_ACTION),
                    Context.RECEIVER_NOT_EXPORTED
            );
        } else {
            // Fallback for older versions with permission-based security
            context.registerReceiver(
                    shareReceiver,
                    new IntentFilter(CHOOSER_CALLBACK_ACTION),
                    "${context.packageName}.permission.INTERNAL_ONLY_DOCS",
                    null
            );
        }

        // Register the receiver
        registerShareReceiver(context);

        // The receiver is registered before the chooser starts, so the callback cannot arrive with
        // nobody listening. If no activity is found, the error is only logged and the receiver
        // stays registered.
        try {
            context.startActivity(shareChooserIntent);
            Logger4.debug(LOG_TAG, "showSystemSharePanel end");
        } catch (ActivityNotFoundException e) {
            // Handle the case where no activity can handle the intent
            Logger4.error(LOG_TAG, "No activity found to handle share intent", e);
        }
    }

    /**
     * Gets the appropriate PendingIntent flags based on the Android API level
     */
    private static int getPendingIntentFlags() {
        int flags;
        // From API 31 every PendingIntent must state its mutability, so FLAG_MUTABLE is added
        // there, letting the chooser fill in the chosen component.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        return flags;
    }

    /**
     * Registers the ShareChooserReceiver with the context
     */
    private static void registerShareReceiver(Context context) {
        // Created once and then unregistered and registered again on each share, so the same
        // instance is never registered twice.
        if (shareReceiver == null) {
            shareReceiver = new ShareChooserReceiver();
        }
        // unregisterShareReceiver already catches its own failures, so this outer catch only
        // guards the log call around it.
        try {
            Logger4.debug(LOG_TAG, "ShareChooserReceiver unregisterShareReceiver");
            // Unregister existing receiver
            unregisterShareReceiver(context);
        } catch (Exception e) {
            Logger4.debug(LOG_TAG, "ShareChooserReceiver unregisterShareReceiver Exception");
        }

        IntentFilter filter = new IntentFilter(CHOOSER_CALLBACK_ACTION);
        // RECEIVER_NOT_EXPORTED exists from API 33 and keeps broadcasts from other apps away from
        // this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(shareReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(shareReceiver, filter);
        }
        Logger4.debug(LOG_TAG, "ShareChooserReceiver registered");
    }

    /**
     * Unregisters the ShareChooserReceiver from the context
     */
    private static void unregisterShareReceiver(Context context) {
        // Does nothing before the first share. Unregistering an instance that is not registered
        // throws, and that is logged as a warning rather than rethrown.
        if (shareReceiver != null) {
            try {
                context.unregisterReceiver(shareReceiver);
                Logger4.debug(LOG_TAG, "ShareChooserReceiver unregistered");
            } catch (Exception e) {
                Logger4.warn(LOG_TAG, "Failed to unregister ShareChooserReceiver: " + e.getMessage());
            }
        }
    }

    /**
     * Public method to unregister the receiver.
     */
    public static void releaseShareReceiver(Context context) {
        // Can be called when no share is pending; any failure is only logged.
        unregisterShareReceiver(context);
    }

    /**
     * BroadcastReceiver implementation for receiving share target information
     */
    public static class ShareChooserReceiver extends BroadcastReceiver {

        /**
         * Resolves the share target from component information
         * @return The result code for the share target or -1 if not recognized
         */
        private int resolveShareTarget(String packageName, String className) {
            // Matches by substring, checked in this order, and className is only logged. For
            // example, com.facebook.orca yields 2799, the same code as com.facebook.katana.
            Logger4.info(LOG_TAG, "Share target selected: " + packageName + "/" + className);
            if (packageName.contains(FACEBOOK_PACKAGE) || packageName.contains(MESSENGER_PACKAGE)) {
                return 2799;
            } else if (packageName.contains(TWITTER_PACKAGE)) {
                return 2801;
            } else if (packageName.contains(REDDIT_PACKAGE)) {
                return 2802;
            } else if (packageName.contains(LINKEDIN_PACKAGE)) {
                return 2800;
            }
            return -1;
        }

        /**
         * Reports share target telemetry data
         */
        private void reportShareTelemetry(int result) {
            // The chosen target's code is the first argument; the remaining arguments are the same
            // for every share event.
            TelemetryHelper.getInstance().sendDocsClientInteractV2(
                    result, 600, 438, 1253, 1
            );
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger4.debug(LOG_TAG, "ShareChooserReceiver onReceive, action: " + intent.getAction());

            // Validate the received action
            if (!CHOOSER_CALLBACK_ACTION.equals(intent.getAction())) {
                Logger4.warn(LOG_TAG, "Received unknown action: " + intent.getAction());
                return;
            }

            // Extract component information from the intent
            ComponentName componentName = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);

            // A null component means the chosen target is unknown, so nothing is reported. The
            // receiver is still released below.
            if (componentName != null) {
                // Log which app the user chose
                String packageName = componentName.getPackageName();
                String className = componentName.getClassName();
                Logger4.debug(LOG_TAG, "User choose app: " + packageName + " / " + className);

                // Resolve share target and report telemetry if recognized
                int result = resolveShareTarget(packageName, className);
                // A -1 result means an unrecognized target: it is logged but never reported.
                if (result != -1) {
                    reportShareTelemetry(result);
                }
                Logger4.debug(LOG_TAG, "result:=" + result);
            } else {
                Logger4.warn(LOG_TAG, "No component name found in intent");
            }

            // Always unregister the receiver
            ShareSystemPanelHelper.releaseShareReceiver(context);
        }
    }
}
