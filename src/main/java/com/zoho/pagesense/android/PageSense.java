/*
 * Exposes the public tracking entry points and watches the app's activity lifecycle to report app
 * open, close, background and foreground events. init() stores the Application and app id,
 * registers the lifecycle callbacks, creates the NetworkRequest, opens preferences and requests
 * the install referrer if none is stored yet. The callbacks keep counts of created and started
 * activities in static fields and persist timestamps through PreferenceUtil, so a CLOSE recorded
 * on stop can be sent on the next cold start. Notification taps arrive as intent extras on a
 * started activity and may place a call or open a share chooser. addEvent and trackRevenue go
 * through sendEvent, which also checks whether the event converts a pending push experiment.
 */
package com.zoho.pagesense.android;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.HashMap;

import androidx.core.content.ContextCompat;

import static com.zoho.pagesense.android.PageSenseConstants.*;

public class PageSense {

    /**
     * Set by init(); used by initPref and as the context for starting call and share intents.
     */
    static Application application;
    /**
     * Created in init(), so it stays null until init succeeds; addUserInfo checks it before use.
     */
    static NetworkRequest networkRequest;
    /**
     * Non-null only after a successful init(); sendEvent, getUserInfoInstance and
     * UserInfo.getInstance treat null as "not initialized".
     */
    static String appId;

    /**
     * True once an OPEN has been sent or an activity was restored from saved state, and cleared
     * when the last activity is destroyed; onActivityStarted uses it to choose between FOREGROUND
     * and OPEN.
     */
    static boolean appStartedFromBg = false;
    /**
     * Number of started but not yet stopped activities; it drops to 0 when the app leaves the
     * screen.
     */
    static int activityReferences;
    /**
     * Number of created but not yet destroyed activities; 0 at a fresh creation marks a cold
     * start, and the value is carried through saved instance state.
     */
    static int activityCount;
    /**
     * Time of the last create, pause or stop, compared with APP_MAX_BG_TIME when an activity
     * starts again.
     */
    static long pauseTime;
    /**
     * Written in onActivityStopped and read by the next onActivityStarted, so that a rotation does
     * not count as leaving and returning.
     */
    static boolean isActivityChangingConfigurations;

    /**
     * Push-conversion state is filled from a notification tap or, on a cold start, from
     * preferences while its deadline has not passed.
     */
    static String mobilePushEventName;
    static long eventConversionDeadline;
    static String experimentId;
    static String sentTime;
    /**
     * Reset on each notification tap and set after one conversion, so each tap reports at most one
     * conversion.
     */
    static boolean isPushEventConverted;

    static String TAG = PageSense.class.getSimpleName();

    static Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // A null bundle means a fresh creation; otherwise the activity is being recreated and
            // the count is restored instead of incremented.
            if (savedInstanceState == null) {
                // First activity of a new run: send the CLOSE time stored by the previous run,
                // start a new session and drop the stale OPEN and CLOSE times.
                if (activityCount == 0) {
                    networkRequest.sendIsLifeCycleEvent(CLOSE, PreferenceUtil.getIsLifeCycleEventDet(CLOSE));
                    PSUtil.createSessionId();
                    PreferenceUtil.clearIsLifeCycleEventDet(CLOSE);
                    PreferenceUtil.clearIsLifeCycleEventDet(OPEN);

                    // Reload the stored push conversion only while its deadline lies ahead; with
                    // nothing stored the deadline reads 0, the test fails and the stored fields
                    // are cleared.
                    if (System.currentTimeMillis() < PreferenceUtil.getEventConversionDeadline()) {
                        experimentId = PreferenceUtil.getExperimentId();
                        mobilePushEventName = PreferenceUtil.getMobilePushEventName();
                        eventConversionDeadline = PreferenceUtil.getEventConversionDeadline();
                        sentTime = PreferenceUtil.getSentTime();
                    } else {
                        PreferenceUtil.clearMobilePushEventDet();
                    }
                }
                pauseTime = System.currentTimeMillis();
                activityCount++;
            } else {
                PreferenceUtil.getSessionId();
                // The count comes from the bundle written in onActivitySaveInstanceState; setting
                // appStartedFromBg lets the next start report FOREGROUND rather than OPEN.
                activityCount = savedInstanceState.getInt(ACTIVITYCOUNT);
                appStartedFromBg = true;
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Pre-decrement: reaching 0 means the last activity is gone, so its close time is
            // stored for the next cold start.
            if (--activityCount == 0) {
                PreferenceUtil.addIsLifeCycleEventDet(CLOSE, System.currentTimeMillis());
                appStartedFromBg = false;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            pauseTime = System.currentTimeMillis();
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            outState.putInt(ACTIVITYCOUNT, activityCount);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Runs only when references go from 0 to 1 outside a configuration change; after a
            // rotation, the stop set the flag true, so the following start skips reporting.
            if (++activityReferences == 1 && !isActivityChangingConfigurations) {
                // True when more than APP_MAX_BG_TIME (30 minutes) has passed since pauseTime.
                boolean isTimeLimitCrossed = PSUtil.hasTimeLimitCrossed(pauseTime, APP_MAX_BG_TIME);

                // Short return: send the stored BACKGROUND time, then a FOREGROUND for now.
                if(appStartedFromBg && !isTimeLimitCrossed) {
                    networkRequest.sendIsLifeCycleEvent(BACKGROUND, PreferenceUtil.getIsLifeCycleEventDet(BACKGROUND));
                    networkRequest.sendIsLifeCycleEvent(FOREGROUND, System.currentTimeMillis());
                    PreferenceUtil.clearIsLifeCycleEventDet(BACKGROUND);
                } else {
                    // A gap longer than the limit ends the session: send the last CLOSE time and
                    // create a new session id before the OPEN.
                    if (isTimeLimitCrossed) {
                        networkRequest.sendIsLifeCycleEvent(CLOSE, PreferenceUtil.getIsLifeCycleEventDet(CLOSE));
                        PSUtil.createSessionId();
                    }

                    PreferenceUtil.addIsLifeCycleEventDet(OPEN, System.currentTimeMillis());
                    networkRequest.sendIsLifeCycleEvent(OPEN, System.currentTimeMillis());
                    appStartedFromBg = true;
                }
            }

            // Checked on every start; the extra is removed afterwards so that restarting the same
            // activity does not repeat the click.
            Intent intent = activity.getIntent();
            if(intent.hasExtra(FROM_PSNOTIFICATION)) {
                handleNotificationAction(intent, activity);

                activity.getIntent().removeExtra(FROM_PSNOTIFICATION);
                activity.setIntent(intent);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            pauseTime = System.currentTimeMillis();
            // Captured here because the next onActivityStarted needs to know whether this stop was
            // part of a configuration change.
            isActivityChangingConfigurations = activity.isChangingConfigurations();
            // Overwritten on every stop, so the last stop's time is the CLOSE sent on the next
            // cold start or after a long gap.
            PreferenceUtil.addIsLifeCycleEventDet(CLOSE, System.currentTimeMillis());
            // The last visible activity stopped for a reason other than a configuration change:
            // store the BACKGROUND time that is paired with the next FOREGROUND.
            if (--activityReferences == 0 && !isActivityChangingConfigurations) {
                PreferenceUtil.addIsLifeCycleEventDet(BACKGROUND, System.currentTimeMillis());
            }
        }
    };

    public static void addEvent(String eventName, HashMap<String, Object> payload) {
        sendEvent(eventName, payload);
    }

    /**
     * Only logs an error when init() has not created networkRequest; nothing is sent or queued.
     */
    public static void addUserInfo() {
        if(networkRequest != null) {
            networkRequest.sendUserInfo();
        } else {
            try {
                throw new Exception("Make sure PageSense.init() method is called with appContext and appId");
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * Places the call only when CALL_PHONE is granted, and does nothing otherwise; it starts from
     * the application context, which needs FLAG_ACTIVITY_NEW_TASK.
     */
    private static void callAction(String actionData, Activity activity) {
        if (ContextCompat.checkSelfPermission(application, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:"+actionData));
            callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.getApplicationContext().startActivity(callIntent);
        }
    }

    /**
     * Returns the UserInfo singleton, or logs and returns null before init().
     */
    public static UserInfo getUserInfoInstance() {
        if (appId != null) {
            return UserInfo.getInstance();
        } else {
            try {
                throw new Exception("Make sure PageSense.init() method is called with appContext and appId");
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
        return null;
    }

    /**
     * Reads the notification extras only when the id, action type, experiment id and sent time are
     * all present; otherwise actionType stays null and no action runs. The optional event name and
     * deadline keep their previous values when absent. The notification is cancelled and a
     * CLICKED_STATUS is reported before the action is taken.
     */
    private static void handleNotificationAction(Intent intent, Activity activity) {
        isPushEventConverted = false;

        String actionType = null;
        String actionData = null;
        if(intent.hasExtra(NOTIFICATION_ID) && intent.hasExtra(ACTION_TYPE) && intent.hasExtra(EXPERIMENT_ID) && intent.hasExtra(SENT_TIME)) {
            int notificationId = intent.getIntExtra(NOTIFICATION_ID, -1);
            actionType = intent.getStringExtra(ACTION_TYPE);
            experimentId = intent.getStringExtra(EXPERIMENT_ID);
            sentTime = intent.getStringExtra(SENT_TIME);

            if(intent.hasExtra(ACTION_CONTENT)){
                actionData = intent.getStringExtra(ACTION_CONTENT);
            }

            if(intent.hasExtra(MOBILE_PUSH_EVENT_NAME)) {
                mobilePushEventName = intent.getStringExtra(MOBILE_PUSH_EVENT_NAME);
            }

            if(intent.hasExtra(EVENT_CONVERSION_DEADLINE)) {
                eventConversionDeadline = intent.getLongExtra(EVENT_CONVERSION_DEADLINE, 0);
            }

            PSNotification.cancelNotification(notificationId);
            PSNotification.psMobilePushEventTrack(CLICKED_STATUS, experimentId, sentTime);
        }

        // CALL returns at once; SHARE is tried next, and any other action type does nothing here.
        if(CALL_ACTION.equals(actionType)) {
            callAction(actionData, activity);
            return;
        }

        if(SHARE_ACTION.equals(actionType)) {
            shareAction(actionData);
        }
    }

    /**
     * A null application or a null or empty appId is ignored without logging, leaving the earlier
     * state unchanged. application must be assigned before initPref, which reads
     * PageSense.application. The referrer is requested only while none is stored.
     */
    public static void init(Application application, String appId) {
        if (application != null && appId != null && !appId.isEmpty()) {
            PageSense.application = application;
            PageSense.appId = appId;

            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
            networkRequest = new NetworkRequest();
            PreferenceUtil.initPref();

            if(PreferenceUtil.getReferrerInfo() == null) {
                sendReferrerInfo();
            }
        }
    }

    /**
     * A conversion counts when the event name matches, it has not yet been counted for this tap,
     * and the deadline lies ahead; for example, a deadline of 1000 and a current time of 999
     * reports it. The persisted copy is cleared only when it holds the same experiment, so a newer
     * stored experiment is kept.
     */
    private static void mobilePushEventConversion(String eventName) {
        if(mobilePushEventName != null && eventName.equals(mobilePushEventName) && !isPushEventConverted && System.currentTimeMillis() < eventConversionDeadline) {
            PSNotification.psMobilePushEventTrack(CONVERSION_STATUS, experimentId, sentTime);

            if(experimentId.equals(PreferenceUtil.getExperimentId())) {
                PreferenceUtil.clearMobilePushEventDet();
                experimentId = null;
                mobilePushEventName = null;
                sentTime = null;
                eventConversionDeadline = 0l;
            }
            isPushEventConverted = true;
        }
    }

    /**
     * Sends the event first, then checks it for push conversion; before init() it only logs.
     */
    private static void sendEvent(String eventName, HashMap<String, Object> payload) {
        if(appId != null) {
            networkRequest.sendEvent(eventName, payload);
            mobilePushEventConversion(eventName);
        } else {
            try {
                throw new Exception("Make sure PageSense.init() method is called with appContext and appId");
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * Connects to the install referrer service asynchronously; on an OK response the referrer
     * string is stored, and the connection is ended for every response code. RemoteException and
     * SecurityException are swallowed, which leaves the referrer unset so the next init() asks
     * again.
     */
    private static void sendReferrerInfo() {
        Application applicationContext = application;
        if (applicationContext == null) {
            throw  new IllegalArgumentException("Please provide a valid Context.");
        } else {
            InstallReferrerClient referrerClientImpl = InstallReferrerClient.newBuilder(applicationContext).build();
            final InstallReferrerClient referrerClient = referrerClientImpl;
            final InstallReferrerStateListener referrerListener = new InstallReferrerStateListener() {

                public void onInstallReferrerServiceDisconnected() {

                }

                public void onInstallReferrerSetupFinished(int responseCode) {
                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            try {
                                ReferrerDetails response = referrerClient.getInstallReferrer();

                                String referrer = response.getInstallReferrer();
                                long referrerTimestampSeconds = response.getReferrerClickTimestampSeconds();
                                long clickTimestampSeconds = response.getInstallBeginTimestampSeconds();

                                PreferenceUtil.addReferrerInfo(referrer);
                            } catch (RemoteException e) {

                            }
                            break;
                    }
                    referrerClient.endConnection();
                }
            };

            try {
                referrerClientImpl.startConnection(referrerListener);
            } catch (SecurityException ignored) {

            }
        }
    }

    /**
     * Opens a plain-text chooser from the application context, which is why FLAG_ACTIVITY_NEW_TASK
     * is added.
     */
    private static void shareAction(String actionData) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, actionData);

        Intent intent = Intent.createChooser(sharingIntent, "share");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.getApplicationContext().startActivity(intent);
    }

    /**
     * Sent as a PAGESENSE_REVENUE event with the value under REVENUE_VALUE, so it also passes
     * through the push-conversion check.
     */
    public static void trackRevenue(int value) {
        HashMap<String, Object> payload = new HashMap<>();
        payload.put(REVENUE_VALUE, value);
        sendEvent(PAGESENSE_REVENUE, payload);
    }
}
