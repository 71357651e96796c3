/*
 * Shows a notice for the host-will-be-back scene and, while the fragment is resumed, checks once a
 * minute whether to show a toast. refreshNotice writes the text from
 * ActivityClassProvider.getNoticeText into either the normal label or the picture-in-picture
 * label, following ConfContext's PiP flag. It runs on view creation, on resume and whenever one of
 * three user command observers fires. onRealResume queues checkRunnable on a main-looper Handler
 * and onRealPause removes it, so checking only happens between those two calls.
 */
package com.belrozo.videobox.conference.ui.fragment.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import us.zoom.meeting.toolbar.controller.ToolbarController;
import us.zoom.proguard.ConfContext;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.ActivityClassProvider;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.ToastUtils;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.UserCmdEvent;
import us.zoom.proguard.CaptionUtils2;
import us.zoom.proguard.SceneClickSource;
import us.zoom.switchscene.fragment.BaseInsideSceneFragment;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.videomeetings.R;

public class ZmHostWillBeBackFragment extends BaseInsideSceneFragment<MainInsideScene> {
    private static final String LOG_TAG = "ZmHostWillBeBackFragment";
    /**
     * Delay between checks: 60 * 1000 = 60000 ms, one minute.
     */
    private final int checkDelayMillis = 60 * 1000;
    private TextView noticeView;
    private TextView noticePipView;
    /**
     * Bound to the main looper so checkRunnable runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Counts the runs of checkRunnable. It is only ever incremented and this class never resets
     * it, so runs made before a pause still count after the next resume.
     */
    int retryCount = 0;
    public static ZmHostWillBeBackFragment newInstance() {
        return new ZmHostWillBeBackFragment();
    }

    /**
     * Each run increments retryCount. From the fourth run on, if shouldShowTips holds, it shows
     * the toast once and stops; otherwise it re-queues itself while
     * CaptionUtils2.shouldCheckHostBack() is true. Example: resumed at t=0 with checking on, some
     * view-only users and no counted attendees; the runs at 1, 2 and 3 minutes re-queue, and the
     * run at 4 minutes shows the toast.
     */
    private Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            retryCount++;
            shouldShowTips();
            if (retryCount >= 4 && shouldShowTips()) {
                Logger4.log(LOG_TAG, "run show toast!: ");
                ToastUtils.showToast(R.string.zm_backstage_no_host_tip_544098, 1);
                // Drops any pending copy of this runnable, so the returning run leaves nothing
                // queued.
                handler.removeCallbacks(checkRunnable);
                return;
            }
            if (CaptionUtils2.shouldCheckHostBack()) {
                handler.postDelayed(checkRunnable, checkDelayMillis);
            }
        }
    };

    /**
     * True only when at least one view-only user exists and the client user count, filtered by
     * CaptionUtils2.getUserCountFlags(true, true), is zero. For example, 3 view-only users and 0
     * counted attendees gives true, while 3 and 1 gives false.
     */
    private boolean shouldShowTips() {
        Logger4.log(LOG_TAG, "shouldShowTips: ");
        int viewOnlyCount = ConfContext.getInstance().getViewOnlyUserList().getViewOnlyUserCount();
        int attendeeCount = ConfContext.getInstance().getClientUserList().getClientUserCountWithFlags(
                CaptionUtils2.getUserCountFlags(true, true));
        return viewOnlyCount > 0 && attendeeCount == 0;
    }

    @Override
    public boolean recreateOnConfigChange() {
        return true;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Logger4.log(LOG_TAG, "onCreateView: ");
        return inflater.inflate(R.layout.zm_backstage_host_will_be_back_view, container, false);
    }

    @Override
    public MainInsideScene getCurrentInsideScene() {
        return MainInsideScene.HostWillBeBackTipScene;
    }

    @Override
    public void registerUIs() {
        // doing nothing
    }

    @Override
    public void unRegisterUIs() {
        // doing nothing
    }

    @Override
    public void initLiveData() {
        // Observers keyed by user command id. All three only re-render the notice; a null event is
        // reported and ignored.
        final SparseArray<Observer> liveDataObserverSparseArray = new SparseArray<>();
        liveDataObserverSparseArray.put(1, new Observer<UserCmdEvent>() {
            @Override
            public void onChanged(UserCmdEvent data) {
                if (data == null) {
                    ErrorReporter.report("CMD_HOST_CHANGED");
                    return;
                }

                refreshNotice();
            }
        });

        liveDataObserverSparseArray.put(55, new Observer<UserCmdEvent>() {
            @Override
            public void onChanged(UserCmdEvent data) {
                if (data == null) {
                    ErrorReporter.report("CMD_USER_REVOKECOHOST");
                    return;
                }
                // Refreshes only when CaptionUtils2.isMyselfEvent accepts the event; the key 54
                // observer below applies the same test.
                if (CaptionUtils2.isMyselfEvent(data)) {
                    refreshNotice();
                }
            }
        });

        liveDataObserverSparseArray.put(54, new Observer<UserCmdEvent>() {
            @Override
            public void onChanged(UserCmdEvent data) {
                if (data == null) {
                    ErrorReporter.report("CMD_USER_ASSIGNCOHOST");
                    return;
                }
                if (CaptionUtils2.isMyselfEvent(data)) {
                    refreshNotice();
                }
            }
        });

        // Hands the map to mAddOrRemoveConfLiveDataImpl, which registers the observers against
        // this activity and fragment.
        mAddOrRemoveConfLiveDataImpl.addUserCmdObservers(
                getActivity(),
                ZmHostWillBeBackFragment.this,
                liveDataObserverSparseArray);
    }

    @Override
    public void onRealPause() {
        super.onRealPause();
        // Removes the pending check so no poll or toast happens while the fragment is paused.
        handler.removeCallbacks(checkRunnable);
    }

    @Override
    public void onRealResume() {
        super.onRealResume();

        FragmentActivity activity = getActivity();
        if (activity == null) {
            ErrorReporter.report("onRealResume");
            return;
        }

        refreshNotice();
        // Starts checking one minute after resume, but only when host-back checking is enabled;
        // otherwise checkRunnable is never queued.
        if (CaptionUtils2.shouldCheckHostBack()) {
            handler.postDelayed(checkRunnable, checkDelayMillis);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolbarController.onSceneClick(v, SceneClickSource.HostWillBeBack.INSTANCE);
            }
        });

        // Both labels are looked up before refreshNotice so the first render can reach them.
        noticeView = view.findViewById(R.id.tvNotice);
        noticePipView = view.findViewById(R.id.tvNoticePip);
        refreshNotice();
    }

    /**
     * At most one label is visible: outside PiP the normal label shows and the PiP label is gone,
     * and in PiP it is the reverse. With a null or empty notice both are gone. The PiP label is
     * only touched when the normal label exists.
     */
    private void refreshNotice() {
        String notice = ActivityClassProvider.getNoticeText();
        boolean isLive = ConfContext.getInstance().getConfUIState().isInPipMode();

        if (noticeView != null) {
            noticeView.setText(notice);
            noticeView.setVisibility(isLive || StringUtils.isEmptyOrNull(notice) ? View.GONE : View.VISIBLE);

            if (noticePipView != null) {
                noticePipView.setText(notice);
                noticePipView.setVisibility(!isLive || StringUtils.isEmptyOrNull(notice) ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public String getTAG() {
        return LOG_TAG;
    }

    @Override
    public String getFragmentTAG() {
        return "host_will_be_back_fragment";
    }
}
