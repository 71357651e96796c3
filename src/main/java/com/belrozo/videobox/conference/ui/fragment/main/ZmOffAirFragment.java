/*
 * Shows the off-air scene and switches its topic between a full-size label and a
 * picture-in-picture label according to ConfContext's PiP flag. The switch runs after the view is
 * created and on each real resume. A tap anywhere on the root view goes to ToolbarController as an
 * off-air scene click. No live data or UI listeners are registered.
 */
package com.belrozo.videobox.conference.ui.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;

import us.zoom.meeting.toolbar.controller.ToolbarController;
import us.zoom.proguard.ConfContext;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.SceneClickSource;
import us.zoom.switchscene.fragment.BaseInsideSceneFragment;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.videomeetings.R;

public class ZmOffAirFragment extends BaseInsideSceneFragment<MainInsideScene> {
    private static final String LOG_TAG = "ZmOffAirFragment";

    private TextView topicView;
    private TextView topicPipView;

    public static ZmOffAirFragment newInstance() {
        return new ZmOffAirFragment();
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
        return inflater.inflate(R.layout.zm_backstage_offair_mode_view, container, false);
    }

    @Override
    public MainInsideScene getCurrentInsideScene() {
        return MainInsideScene.OffAirScene;
    }

    @Override
    public void registerUIs() {
        // doing nothing
    }

    @Override
    public void unRegisterUIs() {
        // doing nothing
    }

    /**
     * Nothing is observed; the topic choice is recalculated only on view creation and resume.
     */
    @Override
    public void initLiveData() {
    }

    @Override
    public void onRealResume() {
        super.onRealResume();

        FragmentActivity activity = getActivity();
        // Without an activity, the resume is reported and the topic labels are left unchanged.
        if (activity == null) {
            ErrorReporter.report("onRealResume");
            return;
        }

        updateTopicVisibility();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        topicView = view.findViewById(R.id.txtTopic);
        topicPipView = view.findViewById(R.id.txtTopicPip);

        // Clicks on the root view are forwarded to ToolbarController with the off-air source.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolbarController.onSceneClick(v, SceneClickSource.OffAir.INSTANCE);
            }
        });

        updateTopicVisibility();
    }

    /**
     * Leaves both labels unchanged unless both exist and the default conference context has a
     * meeting item. Otherwise it shows exactly one: the PiP label in PiP mode, the normal label
     * outside it.
     */
    private void updateTopicVisibility() {
        if (topicView != null && topicPipView != null) {
            IDefaultConfContext context = ConfContext.getInstance().getDefaultConfContext();
            if (context == null || context.getMeetingItem() == null) {
                return;
            }
            boolean isLive = ConfContext.getInstance().getConfUIState().isInPipMode();
            if (isLive) {
                topicView.setVisibility(View.GONE);
                topicPipView.setVisibility(View.VISIBLE);
            } else {
                topicView.setVisibility(View.VISIBLE);
                topicPipView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public String getTAG() {
        return LOG_TAG;
    }

    @Override
    public String getFragmentTAG() {
        return "off_air_fragment";
    }
}
