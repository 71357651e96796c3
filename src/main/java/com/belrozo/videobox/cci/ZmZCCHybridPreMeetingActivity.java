/*
 * Full-screen activity that hosts ZmZCCHybridPreMeetingFragment instances for the hybrid
 * pre-meeting flow. Static show builds the launch intent from the fragment class, arguments,
 * keyboard and animation extras and an optional session type, then picks a transition. onCreate
 * finishes at once unless the arguments carry a non-empty pre_meeting_url. Instances are kept as
 * weak references in a static list so that closeAllHybridPreMeetingActivities can end them all.
 * Each instance also registers a global listener that calls show when another activity comes to
 * front and no ZCC video meeting is running.
 */
package com.belrozo.videobox.cci;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.belrozo.cmmlib.MemLogEx;
import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.ptapp.ZmPTApp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import us.zoom.hybridsdk.enums.ZoomHybridSDKError;
import us.zoom.proguard.ZmWindowHelper;
import us.zoom.proguard.StatusBarUtil;
import us.zoom.proguard.ViewportVersionUtils;
import us.zoom.proguard.NotificationPromptHelper;
import us.zoom.proguard.StatusBarHelper;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.ColorUtil;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.ActivityLauncher2;
import us.zoom.proguard.ActivityTransitionHelper;
import us.zoom.proguard.DisplayUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ZmZCCHybridPreMeetingActivity extends SimpleActivity {
    /**
     * Viewport version from which the window styling in onCreate is applied;
     * isSupportVisualViewport compares against this same value, 143, written as a literal.
     */
    private static final int SUPPORT_VISUAL_VIEWPORT_VERSION = 143;
    private static final String TAG = "ZmZCCHybridPreMeetingActivity";
    /**
     * Entries are added in onCreate and removed only by closeAllHybridPreMeetingActivities; being
     * weak references, they never keep a finished activity alive.
     */
    private static final List<WeakReference<ZmZCCHybridPreMeetingActivity>> mActivities = new ArrayList();

    /**
     * Registered in onCreate and removed in finishAndRemoveTask and onDestroy. While it is
     * registered, any ZMActivity of another class coming to front, with no ZCC video meeting in
     * progress, is passed to the three-argument show and logged.
     */
    private final ZMActivity.GlobalActivityListener mGlobalActivityListener = new ZMActivity.GlobalActivityListener() {
        @Override
        public void onUIMoveToBackground() {
        }
        @Override
        public void onActivityMoveToFront(ZMActivity activity) {
            if (!(activity instanceof ZmZCCHybridPreMeetingActivity)) {
                if (!ZmPTApp.getInstance().getCommonApp().isZCCVideoMeetingInProgress()) {
                    Logger4.info("ZmZCCHybridPreMeetingActivity", "onActivityMoveToFront show ZmZCCHybridPreMeetingActivity when meeting is not already on");
                    show(activity, null, null);

                    MemLogEx.memlog("2MjjHJJ8J5x", 1011, 2, "ZmZCCHybridPreMeetingActivity onActivityMoveToFront ");
                }
            }
        }
    };
    /**
     * Boolean key inside fragmentArguments; when it is true, onNewIntent restores the hosted
     * fragments even while a ZCC video meeting is in progress.
     */
    public static final String KEY_ARGS_FORCE_REINIT = "force_reinit";
    public static final int REQUEST_AUDIO_VIDEO_PERMISSION = 1000;

    public static void show(@NonNull Context context, String str, @Nullable Bundle bundle) {
    }

    /**
     * Same as the eight-argument show with sessionType -1, so no context_session_type extra is
     * added.
     */
    public static void show(@NonNull ZMActivity activity, String fragmentClass, @Nullable Bundle args, int requestCode, int animType, boolean layoutIgnoreKeyboard, int extraValue) {
        show(activity, -1, fragmentClass, args, requestCode, animType, layoutIgnoreKeyboard, extraValue);
    }

    /**
     * The transition is chosen after launch from animType: 1 slides in from the bottom, 2 fades, 3
     * enlarges, and any other value, such as 0, slides in from the right.
     */
    public static void show(@NonNull Activity activity, int sessionType, String fragmentClass, @Nullable Bundle args, int requestCode, int animType, boolean layoutIgnoreKeyboard, int extraValue) {
        Intent intent = new Intent(activity, ZmZCCHybridPreMeetingActivity.class);
        intent.putExtra("fragmentClass", fragmentClass);
        intent.putExtra("fragmentArguments", args);
        intent.putExtra("layoutIgnoreKeyboard", layoutIgnoreKeyboard);
        intent.putExtra("animType", animType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (sessionType != -1) {
            intent.putExtra("context_session_type", sessionType);
        }
        ActivityLauncher2.startActivityForResult(activity, intent, requestCode);

        if (animType != 1) {
            if (animType != 2) {
                if (animType != 3) {
                    ActivityTransitionHelper.overrideTransition(activity, R.anim.zm_slide_in_right, R.anim.zm_slide_out_left);
                    return;
                } else {
                    ActivityTransitionHelper.overrideTransition(activity, R.anim.zm_enlarge_in, R.anim.zm_enlarge_out);
                    return;
                }
            } else {
                ActivityTransitionHelper.overrideTransition(activity, R.anim.zm_fade_in, R.anim.zm_fade_out);
                return;
            }
        }
        ActivityTransitionHelper.overrideTransition(activity, R.anim.zm_slide_in_bottom, R.anim.zm_fade_out);
    }

    /**
     * Finishes each instance whose reference still resolves and skips the collected ones, then
     * empties the list. Each finish also removes that instance's task and unregisters its
     * listener.
     */
    public static void closeAllHybridPreMeetingActivities() {
        Iterator<WeakReference<ZmZCCHybridPreMeetingActivity>> it = mActivities.iterator();
        while (it.hasNext()) {
            WeakReference<ZmZCCHybridPreMeetingActivity> reference = it.next();
            if (reference.get() != null) {
                reference.get().finishAndRemoveTask();
            }
        }
        mActivities.clear();
    }

    @Override
    public void finish() {
        finishAndRemoveTask();
    }

    @Override
    public void finishAndRemoveTask() {
        super.finishAndRemoveTask();
        // Logs a fresh exception's stack trace so that the caller who ended the activity shows up
        // in the log.
        Logger4.errorWithStack("ZmZCCHybridPreMeetingActivity", new Exception(), "finishAndRemoveTask");
        MemLogEx.memlog("2MjjHJJ8J5y", 1011, 2, "ZmZCCHybridPreMeetingActivity finishAndRemoveTask ");
        ZMActivity.removeGlobalActivityListener(this.mGlobalActivityListener);
    }

    public boolean isSupportVisualViewport() {
        return ViewportVersionUtils.getVersion() >= 143;
    }

    /**
     * Returns the result from the first hosted ZmZCCHybridPreMeetingFragment found through c.f();
     * with none found it returns ZoomHybridSDKError_ConfMgr_EndConf_Failed.
     */
    @NonNull
    public ZoomHybridSDKError leaveMeeting(boolean z) {
        for (Fragment next : getSupportFragmentManager().c.f()) {
            if (next instanceof ZmZCCHybridPreMeetingFragment) {
                return ((ZmZCCHybridPreMeetingFragment) next).leaveMeeting(z);
            }
        }
        return ZoomHybridSDKError.ZoomHybridSDKError_ConfMgr_EndConf_Failed;
    }

    /**
     * Does nothing unless a ZCC video meeting is in progress; then it calls notifyCloseMeeting on
     * every hosted pre-meeting fragment, not only the first.
     */
    public void notifyHideHybridVideo() {
        if (ZmPTApp.getInstance().getCommonApp().isZCCVideoMeetingInProgress()) {
            for (Fragment next : getSupportFragmentManager().c.f()) {
                if (next instanceof ZmZCCHybridPreMeetingFragment) {
                    ((ZmZCCHybridPreMeetingFragment) next).notifyCloseMeeting();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registration happens before the URL check, so an instance finished for a missing URL
        // still stays in mActivities, and finishAndRemoveTask removes its listener again.
        mActivities.add(new WeakReference(this));
        ZMActivity.addGlobalActivityListener(this.mGlobalActivityListener);
        Bundle bundleExtra = getIntent().getBundleExtra("fragmentArguments");
        // A null fragmentArguments bundle, or a null or empty pre_meeting_url, ends the activity
        // and its task before any window setup.
        if (bundleExtra == null || StringUtils.isEmptyOrNull(bundleExtra.getString("pre_meeting_url"))) {
            Logger4.error("ZmZCCHybridPreMeetingActivity", "onCreate , meeting url is empty");
            finishAndRemoveTask();
            return;
        }
        // Window, status bar and navigation bar styling runs only at viewport version 143 or
        // higher, and the bar colour uses zm_black with the dark-mode flag from ColorUtil.
        if (isSupportVisualViewport()) {
            ZmWindowHelper.setupWindow(getWindow());
            StatusBarHelper.setStatusBarAppearance(getWindow(), false);
            StatusBarHelper.setNavigationBarAppearance(getWindow(), false);
            StatusBarUtil.setStatusBarColor(this, DisplayUtils.getBarStyle(), R.color.zm_black);
            boolean isDarkMode = ColorUtil.isDarkMode(this);
            StatusBarUtil.setStatusBarColorAndMode(this, DisplayUtils.getBarStyle(), R.color.zm_black, isDarkMode);
        }
        getWindow().addFlags(6848640);
    }

    @Override
    public void onDestroy() {
        // Unregisters here as well, for a destroy that does not go through finishAndRemoveTask.
        ZMActivity.removeGlobalActivityListener(this.mGlobalActivityListener);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger4.info("ZmZCCHybridPreMeetingActivity", "onNewIntent");
        Bundle bundleExtra = intent.getBundleExtra("fragmentArguments");
        // z is true only when the bundle is non-null and force_reinit is set to true; a missing
        // key reads as false.
        boolean z = bundleExtra != null && bundleExtra.getBoolean(KEY_ARGS_FORCE_REINIT);
        // While a ZCC video meeting is running, the new intent is ignored unless force_reinit is
        // set. Otherwise every hosted pre-meeting fragment gets restoreMeeting with this activity
        // and the bundle, which may be null.
        if (ZmPTApp.getInstance().getCommonApp().isZCCVideoMeetingInProgress() && !z) {
            return;
        }
        for (Fragment next : getSupportFragmentManager().c.f()) {
            if (next instanceof ZmZCCHybridPreMeetingFragment) {
                ((ZmZCCHybridPreMeetingFragment) next).restoreMeeting(this, bundleExtra);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ArrayList arrayList = new ArrayList();
        // Only the missing camera and microphone permissions are asked for,
        // together under REQUEST_AUDIO_VIDEO_PERMISSION, on every onStart.
        if (checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            arrayList.add("android.permission.CAMERA");
        }
        if (checkSelfPermission("android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            arrayList.add("android.permission.RECORD_AUDIO");
        }
        // For example, with camera granted and microphone not, the array holds only RECORD_AUDIO
        // and goes out under request code 1000.
        if (!arrayList.isEmpty()) {
            zm_requestPermissions((String[]) arrayList.toArray(new String[arrayList.size()]), 1000);
        }
        // Checked on every onStart, so NotificationPromptHelper.onNotificationsDisabled runs each
        // time the activity starts while notifications are turned off.
        if (!new NotificationManagerCompat(this).mNotificationManager.areNotificationsEnabled()) {
            NotificationPromptHelper.onNotificationsDisabled(this);
        }
    }

    @Override
    public void recreateForDarkMode(int i) {
    }

    @Override
    public void removeActivityLifecycleStatus() {
    }

    /**
     * Returning false here and in shouldFinishWhenLoginLoginOut answers no to both of these finish
     * checks.
     */
    @Override
    public boolean shouldFinishWhenClearActivityStack() {
        return false;
    }

    @Override
    public boolean shouldFinishWhenLoginLoginOut() {
        return false;
    }

    @Override
    public void storeActivityLifecycleStatus() {
    }
}
