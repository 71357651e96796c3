/*
 * Handles reload commands from the conference layer: on 322 it tears down per-conference state,
 * and on 323 it restores the AI interpreter and brings the conference screen back, both only for
 * instance type 1. After the reload, a main-thread check finishes any front activity that is not a
 * ZmConfActivity and retries every 100 ms. It stops when no activity is in front or when a
 * ZmConfActivity is; in the second case it asks the join/leave state to recreate that activity. A
 * single lazily created instance holds the handler, the retry task and the reload start time.
 */
package com.belrozo.videobox.confapp.failover;

import android.os.Handler;
import android.os.Looper;

import com.belrozo.videobox.ConfHelper;
import com.belrozo.videobox.confapp.feature.IZmMultiConfEventCallback;
import com.belrozo.videobox.confapp.feature.ZmBaseMultiConfEventSink;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.ui.ZmConfActivity;

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.module.api.zapp.IZmZappConfService;
import us.zoom.proguard.AiInterpreterServiceLocator;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ConfStateCleaner;
import us.zoom.proguard.LogSink;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.ServiceLocator3;
import us.zoom.proguard.ZmVideoManager;
import us.zoom.uicommon.activity.ZMActivity;

public class CmmFailoverEventSink extends ZmBaseMultiConfEventSink implements IZmMultiConfEventCallback {
    private static final String TAG = "CmmFailoverEventSink";
    /**
     * Retry interval, in milliseconds, for rerunning checkRecreateConfActivity while another
     * activity is in front.
     */
    private static final long DELAY_CHECK_TIME = 100;
    private static CmmFailoverEventSink instance;
    private final Handler mMainThreadHandler;
    private Runnable mDelayCheckRunnable;
    /**
     * Wall-clock time at which teardown for a reload began; it is set in processCommonBeforeReload
     * and reset to 0 once the recreate request is made.
     */
    private long mReloadStartTime;

    private CmmFailoverEventSink() {
        // Bound to the main looper, so the delayed check runs on the UI thread whichever thread
        // posted it.
        mMainThreadHandler = new Handler(Looper.getMainLooper());
        mDelayCheckRunnable = new Runnable() {
            @Override
            public void run() {
                checkRecreateConfActivity();
            }
        };
        mReloadStartTime = 0L;
    }

    private void checkRecreateConfActivity() {
        ZMActivity frontActivity = ZMActivity.getFrontActivity();
        if (frontActivity == null) {
            Logger4.log(TAG, "checkRecreateConfActivity return, no activity");
            return;
        }
        if (!(frontActivity instanceof ZmConfActivity)) {
            // finish() is skipped for an activity that is already finishing or destroyed; the
            // check is still rescheduled so it runs again after that activity leaves the front.
            if (!frontActivity.isFinishing() && !ZMActivity.isActivityDestroyed(frontActivity)) {
                frontActivity.finish();
            }

            // Removing every pending callback and message first keeps at most one delayed check
            // queued, however often this path runs.
            mMainThreadHandler.removeCallbacksAndMessages(null);
            mMainThreadHandler.postDelayed(mDelayCheckRunnable, DELAY_CHECK_TIME);

            Logger4.log(TAG, "checkRecreateConfActivity return, activity is not ConfActivity, delay check");
            return;
        }

        // Elapsed time since teardown started, passed on to delayRecreateActivity; for example, a
        // start at 10,000 and a current time of 10,350 give 350.
        long diff = System.currentTimeMillis() - mReloadStartTime;
        // A clock set backwards can make the difference negative, so it is clamped to 0.
        if (diff < 0) {
            diff = 0;
        }
        Logger4.log(TAG, "checkRecreateConfActivity called, ready to recreate");
        getJoinOrLeaveStateInfo().delayRecreateActivity(frontActivity, diff);
        mReloadStartTime = 0;
    }

    public static CmmFailoverEventSink getInstance() {
        // Creation is lazy and done under the class lock, so concurrent first calls still share
        // one instance and one handler.
        synchronized (CmmFailoverEventSink.class) {
            if (instance == null) {
                instance = new CmmFailoverEventSink();
            }

            return instance;
        }
    }

    private void processCommonBeforeReload(int confInstType) {
        Logger4.log(TAG, "processCommonBeforeReload called, confInstType=" + confInstType);
        // Teardown runs only for instance type 1; any other type is only logged.
        if (confInstType == 1) {
            // The start time is recorded before any clearing, so the elapsed time computed later
            // includes the whole teardown.
            mReloadStartTime = System.currentTimeMillis();
            ConfStateCleaner.clear();
            ConfMultiInstStorageManagerForJava.getSharedStorage().setMyVideoStarted(false);
            LogSink.INSTANCE.getFirstStore().reset();
            LogSink.INSTANCE.getSecondStore().clear();
            ZmVideoManager.INSTANCE.setVideoEnabled(false, false);

            IZmZappConfService zappConfService = ServiceLocator3.getInstance()
                    .getService(IZmZappConfService.class);
            if (zappConfService != null) {
                zappConfService.unBindZappUIFromZapp();
                zappConfService.resetZAppConfUI();
            }

            ZmMeetingSDKMgr sdkMgr = ZmMeetingSDKMgr.INSTANCE;
            ConfInstInfo2 confInstInfo = ConfHelper.getConfInstInfo(sdkMgr);
            // The instance info is looked up first and then handed to the conf instance manager
            // for removal.
            sdkMgr.getConfSdk().getConfContext().getConfInstMgr().removeConfInst(confInstInfo);

            // Suspended here and restored in processCommonAfterReload, so these two calls must
            // stay paired.
            AiInterpreterServiceLocator.INSTANCE.suspend();
        }
    }

    private void processCommonAfterReload(int confInstType) {
        Logger4.log(TAG, "processCommonAfterReload called, confInstType=" + confInstType);
        if (confInstType == 1) {
            AiInterpreterServiceLocator.INSTANCE.restore();
            // Restore happens first, then the recreate check, which may keep retrying every 100 ms
            // until a ZmConfActivity is in front.
            checkRecreateConfActivity();
        }
    }

    /**
     * Returns true for 322 and 323 whatever instType is, even though the work happens only for
     * type 1, and false for every other cmd.
     */
    public boolean onConfCmdStatusBeforeNotifyUI(int instType, int cmd) {
        // reload is about to start
        if (cmd == 322) {
            processCommonBeforeReload(instType);
            return true;
        // reload has finished
        } else if (cmd == 323) {
            processCommonAfterReload(instType);
            return true;
        }

        return false;
    }
    @Override
    public void finalize() throws Throwable {
        Logger4.log(TAG,"finalize: ");
        super.finalize();
    }
}
