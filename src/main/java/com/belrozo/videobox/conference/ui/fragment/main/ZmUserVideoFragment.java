/*
 * Runs the speaker-scene video screen: one inflated layout supplies an active-user video view, a
 * self-preview view and a progress bar, next to the thumbnail panel inherited from the base
 * fragment. registerUIs initialises both render views, attaches the active view to an
 * ActiveVideoRenderer, and gives the RenderManager of the activity's SpeakerSceneController two
 * static callback objects and a thumbnail provider. Those callbacks send render events back to the
 * renderer, the preview view or this fragment. initLiveData subscribes to user, conference and UI
 * command streams, and most observers look up the SpeakerSceneController on each event and call
 * into it. unRegisterUIs undoes the registration, and onRealPause and onRealResume stop and
 * restart the renderer's listener.
 */
package com.belrozo.videobox.conference.ui.fragment.main;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.ui.view.render.ZmActiveUserVideoView;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.video.views.ZmPreviewVideoView;

import java.util.HashMap;
import java.util.List;

import us.zoom.meeting.toolbar.controller.Companion;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.proguard.ActiveVideoCallbacksBase;
import us.zoom.proguard.ActiveVideoDelegate;
import us.zoom.proguard.ActiveVideoInfo;
import us.zoom.proguard.ActiveVideoRenderer;
import us.zoom.proguard.AnnotationViewModel;
import us.zoom.proguard.BacksplashUtils;
import us.zoom.proguard.CaptionUtils2;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.InsideScene;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.MeetingPreference;
import us.zoom.proguard.PreviewCallbacksBase;
import us.zoom.proguard.RenderListener;
import us.zoom.proguard.RenderManager;
import us.zoom.proguard.RenderSettings;
import us.zoom.proguard.RendererOperation;
import us.zoom.proguard.SessionReadyInfo;
import us.zoom.proguard.SpeakerSceneController;
import us.zoom.proguard.ThumbnailUI;
import us.zoom.proguard.ToolbarButton;
import us.zoom.proguard.UserActionHelper;
import us.zoom.proguard.UserUiEvent;
import us.zoom.proguard.VideoDataInfo;
import us.zoom.proguard.ViewModelManager;
import us.zoom.proguard.ServiceLocator3;
import us.zoom.proguard.ZmMultitaskingManager;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.telemetry.jni.TelemetryHelper;
import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum;
import us.zoom.videomeetings.R;

public class ZmUserVideoFragment extends ZmBaseThumbSceneFragment {
    private static final String LOG_TAG = "ZmUserVideoFragment";

    /**
     * Parent of the preview view; stopPreviewDevice removes the preview view from it and reports
     * an error and does nothing while it is null.
     */
    private ViewGroup videoContainer;

    /**
     * Set to null by stopPreviewDevice after it is released and removed, so every later use of it
     * is null-checked.
     */
    private ZmPreviewVideoView previewVideoView;

    private ZmActiveUserVideoView activeUserVideoView;

    private ProgressBar videoProgressBar;

    /**
     * Observed from registerUIs through initPreviewLiveData and cleared in unRegisterUIs, so its
     * observer lives only between those two calls.
     */
    protected AnnotationViewModel previewLiveData = new AnnotationViewModel();

    /**
     * Attached to activeUserVideoView in registerUIs and detached in unRegisterUIs; its listener
     * runs only between onRealResume and onRealPause.
     */
    private ActiveVideoRenderer<ZmActiveUserVideoView> activeVideoRenderer = new ActiveVideoRenderer<>(LOG_TAG);

    /**
     * Created once per fragment and re-attached to the renderer and this fragment on each
     * registerUIs, then released in unRegisterUIs.
     */
    private ActiveVideoCallbacks activeVideoCallbacks = new ActiveVideoCallbacks();

    private PreviewCallbacks previewCallbacks = new PreviewCallbacks();

    /**
     * Static nested class, so it holds no implicit reference to the fragment; it reaches the
     * fragment only through getFragment() and the renderer through getTarget(), and every method
     * null-checks them before forwarding.
     */
    public static class ActiveVideoCallbacks
            extends ActiveVideoCallbacksBase<ActiveVideoRenderer<ZmActiveUserVideoView>, ZmUserVideoFragment> {

        private ActiveVideoCallbacks() {
            super();
        }

        @Override
        public ActiveVideoInfo getActiveVideoInfo() {
            // The attached renderer is cast to ActiveVideoDelegate, so the renderer type has to
            // implement that interface for this cast to work.
            ActiveVideoDelegate delegate = (ActiveVideoDelegate) getTarget();
            if (delegate == null) {
                // Null when no renderer is attached yet.
                return null;
            }
            return delegate.getActiveVideoInfo();
        }

        @Override
        public void refreshActiveVideo() {
            ActiveVideoDelegate delegate = (ActiveVideoDelegate) getTarget();
            if (delegate != null) {
                delegate.refreshActiveVideo();
            }
        }

        @Override
        public void onActiveVideoChanged(@Nullable ActiveVideoInfo info) {
            ActiveVideoDelegate target = (ActiveVideoDelegate) getTarget();
            if (target != null) {
                target.onActiveVideoChanged(info);
            }

            // After the renderer is told about the new active video, the fragment's self-preview
            // is torn down through stopPreviewDevice.
            ZmUserVideoFragment fragment = getFragment();
            if (fragment != null) {
                stopPreviewFor(fragment);
            }
        }

        @Override
        public void onVideoStateChanged(boolean started) {
            ActiveVideoDelegate target = (ActiveVideoDelegate) getTarget();
            if (target != null) {
                target.onVideoStateChanged(started);
            }
        }

        @Override
        public void onRendererOperations(List<RendererOperation> operations) {
            ActiveVideoDelegate target = (ActiveVideoDelegate) getTarget();
            if (target != null) {
                target.onRendererOperations(operations);
            }
        }

        @Override
        public void setProgressVisible(boolean visible) {
            // Goes through the static helper because this static class has no enclosing fragment
            // instance.
            ZmUserVideoFragment fragment = getFragment();
            if (fragment != null) {
                setProgressVisibleFor(fragment, visible);
            }
        }

        @Override
        public void refreshRenderView() {
            // Calls the renderer directly, without the ActiveVideoDelegate cast the other methods
            // use.
            ActiveVideoRenderer<ZmActiveUserVideoView> renderer = getTarget();
            if (renderer != null) {
                renderer.refreshRenderView();
            }
        }

        @Override
        public void onActiveVideoReset() {
            ActiveVideoDelegate delegate = (ActiveVideoDelegate) getTarget();
            if (delegate != null) {
                delegate.onActiveVideoReset();
            }
        }
    }

    /**
     * Target here is the preview view itself, set by attachRenderer in registerUIs; like the
     * active-video callbacks, it does nothing on a side that is not set.
     */
    public static class PreviewCallbacks
            extends PreviewCallbacksBase<ZmPreviewVideoView, ZmUserVideoFragment> {

        private PreviewCallbacks() {
            super();
        }

        @Override
        public void onPreviewStateChanged(boolean started) {
            // A true value runs the full stopPreviewDevice teardown (stop, release, remove from
            // the container), while false only stops the preview view with both flags false and
            // keeps it in place.
            if (started) {
                ZmUserVideoFragment fragment = getFragment();
                if (fragment != null) {
                    stopPreviewFor(fragment);
                }
            } else {
                ZmPreviewVideoView renderer = getTarget();
                if (renderer != null) {
                    renderer.stopRunning(false, false);
                }
            }
        }

        @Override
        public void onPreviewRotationChanged(int rotation) {
            ZmPreviewVideoView renderer = getTarget();
            if (renderer != null) {
                renderer.updateRotation(rotation);
            }
        }

        @Override
        public void startPreview(String sessionId) {
            ZmPreviewVideoView renderer = getTarget();
            if (renderer != null) {
                // Made visible before anything is loaded so the started preview is shown.
                renderer.setVisibility(View.VISIBLE);

                // BacksplashUtils.load runs for the same session id before the preview starts, so
                // startPreview follows it.
                BacksplashUtils.load(sessionId);
                renderer.startPreview(sessionId);
            }
        }
    }

    /**
     * Asked by the RenderManager for the thumbnail UI; it gives null when no
     * SpeakerSceneController exists or the controller reports no thumbnail panel.
     */
    private final RenderManager.ThumbnailProvider thumbnailProvider =
            new RenderManager.ThumbnailProvider() {
                @Override
                public ThumbnailUI provideThumbnail() {
                    SpeakerSceneController sceneController = (SpeakerSceneController) ViewModelManager.getInstance()
                            .getViewModel(getActivity(), SpeakerSceneController.class.getName());
                    if (sceneController == null || !sceneController.hasThumbnailPanel()) {
                        return null;
                    }
                    // The inherited mUserThumbnailUI is also set on the render manager before
                    // being returned, so the manager holds the same object it receives.
                    sceneController.getRenderManager().setThumbnailUI(mUserThumbnailUI);
                    return mUserThumbnailUI;
                }
            };

    /**
     * Does nothing unless the bar exists and CaptionUtils2.isFullScreenMode() is true, so the bar
     * keeps its visibility outside that mode; false maps to GONE, which also frees its layout
     * space.
     */
    private void setProgressVisible(boolean visible) {
        if (videoProgressBar != null && (CaptionUtils2.isFullScreenMode())) {
            if (visible) {
                videoProgressBar.setVisibility(View.VISIBLE);
            } else {
                videoProgressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * NONE leaves the thumbnail panel as it is; every other state goes on to
     * updateThumbnailPanelVisibility.
     */
    private void onMultitaskingStateChanged(@Nullable Object data) {
        if (data == ZmMultitaskingContainerStateEnum.NONE) {
            // not care
            return;
        }
        updateThumbnailPanelVisibility((ZmMultitaskingContainerStateEnum) data);
    }

    /**
     * The panel is shown only for HIDDEN, which means the multitasking container is hidden; any
     * other state hides the panel.
     */
    private void updateThumbnailPanelVisibility(ZmMultitaskingContainerStateEnum state) {
        if (mThumbnailRenderViewPanel == null) {
            return;
        }
        if (state == ZmMultitaskingContainerStateEnum.HIDDEN) {
            mThumbnailRenderViewPanel.setVisibility(View.VISIBLE);
        } else {
            mThumbnailRenderViewPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Static entry point used by the nested callback classes, which hold a fragment reference but
     * no enclosing instance.
     */
    public static void setProgressVisibleFor(@NonNull ZmUserVideoFragment fragment, boolean visible) {
        fragment.setProgressVisible(visible);
    }

    public static void stopPreviewFor(@NonNull ZmUserVideoFragment fragment) {
        fragment.stopPreviewDevice();
    }

    /**
     * Compares the active video view's size with its container after resume. With multitasking
     * enabled on a tablet, a match in either dimension restores the video size; otherwise a
     * mismatch in either dimension adjusts it. Example: view 800x600 in a 800x1000 container
     * restores on a multitasking tablet (widths match) and adjusts elsewhere (heights differ).
     */
    private void checkVideoSizeChange() {
        Context context = getContext();
        // Sizes are read only when both views exist and the fragment is attached to a context;
        // before layout both sizes can be 0, and then they count as a match.
        if (this.activeUserVideoView != null && this.videoContainer != null && context != null) {
            int rendererWidth = this.activeUserVideoView.getWidth();
            int rendererHeight = this.activeUserVideoView.getHeight();
            int containerWidth = this.videoContainer.getWidth();
            int containerHeight = this.videoContainer.getHeight();
            if (ZmMultitaskingManager.getInstance().isMultitaskingEnabled()
                    && DisplayUtils.isTabletMode(context)) {
                if (rendererWidth == containerWidth
                        || rendererHeight == containerHeight) {
                    ZmMultitaskingManager.getInstance().restoreVideoSize();
                }
            } else if (rendererWidth != containerWidth
                    || rendererHeight != containerHeight) {
                ZmMultitaskingManager.getInstance().adjustVideoSize();
            }
        }
    }

    private void initConfCmdLiveData() {
        // Observers are keyed by integer command id and registered together under this fragment's
        // live-data key, so the base class can add or remove them as a group.
        SparseArray<Observer> sparseArray = new SparseArray<>();
        sparseArray.put(9, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isOneToOne) {
                // A null payload is reported and ignored; a non-null one is passed on as the
                // one-to-one flag.
                if (isOneToOne == null) {
                    ErrorReporter.report("CMD_CONF_1TO1");
                    return;
                }
                SpeakerSceneController sceneController = (SpeakerSceneController) ViewModelManager.getInstance()
                        .getViewModel(getActivity(), SpeakerSceneController.class.getName());
                if (sceneController != null) {
                    sceneController.setOneToOneMode(isOneToOne.booleanValue());
                }
            }
        });

        sparseArray.put(17, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isOn) {
                if (isOn == null) {
                    ErrorReporter.report("CMD_CONF_VIDEOSENDINGSTATUS_CHANGED");
                    return;
                }
                // The payload is only null-checked; the controller re-reads the sending status
                // itself.
                SpeakerSceneController sceneController = (SpeakerSceneController) ViewModelManager.getInstance()
                        .getViewModel(getActivity(), SpeakerSceneController.class.getName());
                if (sceneController != null) {
                    sceneController.onVideoSendingStatusChanged();
                }
            }
        });

        // Raw Observer: the payload is ignored and any event refreshes the content subscription.
        sparseArray.put(283, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                SpeakerSceneController sceneController = (SpeakerSceneController) ViewModelManager.getInstance().getViewModel(getActivity(), SpeakerSceneController.class.getName());
                if (sceneController != null) {
                    sceneController.updateContentSubscription();
                }
            }
        });

        // The controller is looked up again inside each observer rather than captured here, so
        // each event uses whichever controller the activity holds at that time.
        mAddOrRemoveConfLiveDataImpl.addConfCmdLiveData(getActivity(), DisplayUtils.getLiveDataKey(this), sparseArray);
    }

    private void initPreviewLiveData() {
        // Preview observers go to previewLiveData instead of the shared conference maps, so
        // unRegisterUIs can drop them with one clear().
        SparseArray<Observer> sparseArray = new SparseArray<>();
        sparseArray.put(19, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean closeBoo) {
                if (closeBoo == null) {
                    ErrorReporter.report("CMD_CONF_VIDEO_STOP_IN_MEETING_PREVIEW");
                    return;
                }

                // Any non-null value, true or false, stops the preview device.
                stopPreviewFor(ZmUserVideoFragment.this);
            }
        });

        // Called from registerUIs, after the preview callbacks are attached.
        previewLiveData.observe(getActivity(), DisplayUtils.getLiveDataKey(this), sparseArray);
    }

    public static ZmUserVideoFragment newInstance() {
        return new ZmUserVideoFragment();
    }

    /**
     * Tears down the self-preview: stops and releases the view, removes it from the container and
     * nulls the field, then unhooks the render listener and releases the preview callbacks. Repeat
     * calls skip the view part once the field is null. The result is true on each path.
     */
    private boolean stopPreviewDevice() {
        if (videoContainer == null) {
            ErrorReporter.report("stopPreviewDevice");
            return true;
        }

        if (previewVideoView != null) {
            // Stopped before release so the view is no longer rendering when its resources go.
            previewVideoView.stopRunning(true, false);
            previewVideoView.release();
            videoContainer.removeView(previewVideoView);
            previewVideoView = null;
        }

        SpeakerSceneController sceneController = (SpeakerSceneController) ViewModelManager.getInstance()
                .getViewModel(getActivity(), SpeakerSceneController.class.getName());
        // A missing controller ends the method before the listener is cleared and before
        // previewCallbacks.release().
        if (sceneController == null) {
            ErrorReporter.report("stopPreviewDevice");
            return true;
        }

        // The null is cast to RenderListener to select that overload, and it removes the video
        // render listener from the manager.
        sceneController.getRenderManager().setVideoRenderListener((RenderListener) null);

        previewCallbacks.release();
        return true;
    }

    private void initConfLiveLiveData() {
        // Keyed by ZmConfLiveDataType instead of integer ids; each entry forwards one conference
        // event to the SpeakerSceneController.
        HashMap<ZmConfLiveDataType, Observer> liveDataMap = new HashMap<>();
        liveDataMap.put(ZmConfLiveDataType.UPDATE_UI_STATUS, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isInPreview) {
                // The Boolean payload is never read, so a null value still refreshes the
                // subscription.
                SpeakerSceneController sceneController = (SpeakerSceneController) ViewModelManager.getInstance()
                        .getViewModel(getActivity(), SpeakerSceneController.class.getName());
                if (sceneController == null) {
                    ErrorReporter.report("UPDATE_UI_STATUS");
                    return;
                }

                sceneController.updateContentSubscription();
            }
        });

        liveDataMap.put(ZmConfLiveDataType.AUTO_MY_START_VIDEO, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isInPreview) {
                // Null payloads are reported and dropped before the controller is touched; the
                // value itself is not passed on.
                if (isInPreview == null) {
                    ErrorReporter.report("AUTO_MY_START_VIDEO");
                    return;
                }

                SpeakerSceneController sceneController = (SpeakerSceneController) ViewModelManager.getInstance()
                        .getViewModel(getActivity(), SpeakerSceneController.class.getName());
                if (sceneController == null) {
                    ErrorReporter.report("AUTO_MY_START_VIDEO");
                    return;
                }

                sceneController.onAutoMyStartVideo();
            }
        });

        liveDataMap.put(ZmConfLiveDataType.CONF_SESSION_READY_UI, new Observer<SessionReadyInfo>() {
            @Override
            public void onChanged(@Nullable SessionReadyInfo info) {
                // The SessionReadyInfo is only null-checked; onConfUiReady takes no arguments.
                if (info == null) {
                    ErrorReporter.report("ON_CONF_UIREADY");
                    return;
                }

                SpeakerSceneController sceneController = (SpeakerSceneController) ViewModelManager.getInstance()
                        .getViewModel(getActivity(), SpeakerSceneController.class.getName());
                if (sceneController == null) {
                    ErrorReporter.report("CONF_SESSION_READY_UI");
                    return;
                }

                sceneController.onConfUiReady();
            }
        });

        liveDataMap.put(ZmConfLiveDataType.ON_USER_UI_EVENTS, new Observer<UserUiEvent>() {
            @Override
            public void onChanged(@Nullable UserUiEvent event) {
                if (event == null) {
                    ErrorReporter.report("ON_USER_UI_EVENTS");
                    return;
                }

                SpeakerSceneController sceneController = (SpeakerSceneController) ViewModelManager.getInstance()
                        .getViewModel(getActivity(), SpeakerSceneController.class.getName());
                if (sceneController == null) {
                    ErrorReporter.report("ON_USER_UI_EVENTS");
                    return;
                }

                // The event's type and data are handed over separately, and the controller decides
                // how to use them.
                sceneController.onUserUiEvent(event.getEventType(), event.getEventData());
            }
        });

        liveDataMap.put(ZmConfLiveDataType.ON_LEAVE_VIDEO_COMPANION_MODE_TO_SWITCH_SCENE,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean isInPreview) {
                        SpeakerSceneController sceneController = (SpeakerSceneController) ViewModelManager.getInstance()
                                .getViewModel(getActivity(), SpeakerSceneController.class.getName());
                        if (sceneController != null) {
                            sceneController.updateContentSubscription();
                        }
                    }
                });

        liveDataMap.put(ZmConfLiveDataType.ACTIVE_VIDEO_CHANGED, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo info) {
                // The new active video info is not passed on; a non-null value only triggers a
                // subscription refresh.
                if (info == null) {
                    ErrorReporter.report("ACTIVE_VIDEO_CHANGED");
                    return;
                }

                SpeakerSceneController sceneController = (SpeakerSceneController) ViewModelManager.getInstance()
                        .getViewModel(getActivity(), SpeakerSceneController.class.getName());
                if (sceneController != null) {
                    sceneController.updateContentSubscription();
                }
            }
        });

        liveDataMap.put(ZmConfLiveDataType.MY_VIDEO_ROTATION_CHANGED, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer rotation) {
                if (rotation == null) {
                    ErrorReporter.report("MY_VIDEO_ROTATION_CHANGED");
                    return;
                }

                SpeakerSceneController sceneController = (SpeakerSceneController) ViewModelManager.getInstance()
                        .getViewModel(getActivity(), SpeakerSceneController.class.getName());
                if (sceneController != null) {
                    // Unboxed after the null check, so a null rotation never reaches intValue().
                    sceneController.onMyVideoRotationChanged(rotation.intValue());
                }
            }
        });

        mAddOrRemoveConfLiveDataImpl.addConfLiveData(getActivity(), DisplayUtils.getLiveDataKey(this), liveDataMap);
    }

    private void initConfUICmdLiveData() {
        // UI command observers; the multitasking entry is the only one that changes this
        // fragment's own views.
        HashMap<ZmConfUICmdType, Observer> liveDataMap = new HashMap<>();
        liveDataMap.put(ZmConfUICmdType.MY_VIDEO_STATUS_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isInPreview) {
                // Payload ignored; any event makes the controller re-read the local video status.
                SpeakerSceneController sceneController = (SpeakerSceneController) ViewModelManager.getInstance()
                        .getViewModel(getActivity(), SpeakerSceneController.class.getName());
                if (sceneController != null) {
                    sceneController.onMyVideoStatusChanged();
                }
            }
        });

        liveDataMap.put(ZmConfUICmdType.ON_SIMULIVE_MASTER_VIDEO_PLAYER_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isInPreview) {
                // Logged at error level on every event, then the subscription is refreshed.
                Logger4.error(LOG_TAG, "ON_SIMULIVE_MASTER_VIDEO_PLAYER_CHANGED");
                SpeakerSceneController sceneController = (SpeakerSceneController) ViewModelManager.getInstance()
                        .getViewModel(getActivity(), SpeakerSceneController.class.getName());
                if (sceneController != null) {
                    sceneController.updateContentSubscription();
                }
            }
        });

        // Casting the payload to the multitasking state enum happens in
        // onMultitaskingStateChanged.
        liveDataMap.put(ZmConfUICmdType.ON_MULTITASKING_STATE_CHANGED, (data) -> {
            onMultitaskingStateChanged(data);
        });

        mAddOrRemoveConfLiveDataImpl.addConfUICmdLiveData(getActivity(), DisplayUtils.getLiveDataKey(this), liveDataMap);
    }

    private void initUserCmdLiveData() {
        SparseArray<Observer> sparseArray = new SparseArray<>();
        // Per-user video events carry a VideoDataInfo; a null value is reported and dropped.
        sparseArray.put(20, new Observer<VideoDataInfo>() {
            @Override
            public void onChanged(VideoDataInfo dataInfo) {
                if (dataInfo == null) {
                    ErrorReporter.report("CMD_VIDEO_DATASIZECHANGED");
                    return;
                }

                SpeakerSceneController sceneController = (SpeakerSceneController) ViewModelManager.getInstance().
                        getViewModel(getActivity(), SpeakerSceneController.class.getName());
                if (sceneController != null) {
                    sceneController.onVideoDataSizeChanged(dataInfo);
                }
            }
        });

        sparseArray.put(5, new Observer<VideoDataInfo>() {
            @Override
            public void onChanged(VideoDataInfo dataInfo) {
                if (dataInfo == null) {
                    ErrorReporter.report("CMD_VIDEO_STATUS");
                    return;
                }

                SpeakerSceneController sceneController = (SpeakerSceneController) ViewModelManager.getInstance().
                        getViewModel(getActivity(), SpeakerSceneController.class.getName());
                if (sceneController != null) {
                    // In full-screen mode a status change only refreshes the content subscription;
                    // otherwise the VideoDataInfo goes to the controller's status handler.
                    if (CaptionUtils2.isFullScreenMode()) {
                        sceneController.updateContentSubscription();
                    } else {
                        sceneController.onVideoStatusChanged(dataInfo);
                    }
                }
            }
        });

        mAddOrRemoveConfLiveDataImpl.addUserCmdLiveData(getActivity(), DisplayUtils.getLiveDataKey(this), sparseArray);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the fragment framework adds the returned view
        // itself.
        return inflater.inflate(R.layout.zm_fragment_active_user_video_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are looked up before super.onViewCreated so the fields are already set while the
        // superclass code runs.
        videoContainer = view.findViewById(R.id.activeVideoContainer);
        previewVideoView = view.findViewById(R.id.previewVideoView);
        activeUserVideoView = view.findViewById(R.id.videoView);
        videoProgressBar = view.findViewById(R.id.videoProgressBar);

        super.onViewCreated(view, savedInstanceState);

        if (activeUserVideoView != null) {
            // The click listener is set only when the layout has the active video view.
            activeUserVideoView.setOnClickListener(new ZmActiveUserVideoView.ClickListener() {
                @Override
                public boolean onClick(float x, float y) {
                    // A single tap first closes the multitasking bottom sheet if the meeting
                    // service reports it showing, then shows the toolbar; true is returned on
                    // every tap.
                    IZmMeetingService service = ServiceLocator3.getInstance().getService(IZmMeetingService.class);
                    if (service != null && (service.isMultitaskShowing())) {
                        service.closeMultitaskingBottomSheet();
                    }
                    Companion.show(getActivity(), ToolbarButton.Type.CLICK);
                    return true;
                }

                @Override
                public void onDoubleClickUser(int type, long nodeId) {
                    UserActionHelper userActionHelper = (UserActionHelper) ViewModelManager.getInstance().getViewModel(getActivity(),
                            UserActionHelper.class.getName());
                    // The telemetry event is sent whenever the helper exists, even when it is
                    // disabled and no user is selected.
                    if (userActionHelper != null) {
                        if (userActionHelper.isEnabled()) {
                            userActionHelper.setActive(true);
                            userActionHelper.selectUser(nodeId);
                        }
                        MeetingPreference meetingPreference = new MeetingPreference();
                        TelemetryHelper.getInstance().sendMeetingInteractWithPreference(
                                638, 82, 128, 263, 2, meetingPreference);
                    }
                }
            });
        }
    }

    @Override
    public InsideScene getCurrentInsideScene() {
        // Fixed scene: this fragment always reports the speaker scene.
        return MainInsideScene.SpeakerScene;
    }

    @Override
    public String getFragmentTAG() {
        return "user_video_fragment";
    }

    @Override
    public String getTAG() {
        return LOG_TAG;
    }

    @Override
    public void initLiveData() {
        initUserCmdLiveData();
        initConfCmdLiveData();
        initConfLiveLiveData();
        initConfUICmdLiveData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        // The superclass handles the change first, then the renderer adjusts for
        // picture-in-picture.
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        this.activeVideoRenderer.onPictureInPictureModeChanged(isInPictureInPictureMode);
    }

    @Override
    public void registerUIs() {
        super.registerUIs();
        Logger4.info(getTAG(), "registerUIs");

        if (previewVideoView != null) {
            // Both views use the default render mode; the preview view and the active view get
            // their own names and different final flags.
            previewVideoView.init(VideoBoxApplication.getNonNullInstance(), RenderSettings.Default.getDefaultMode(), "StartPreview", true, false);
        }

        if (activeUserVideoView != null) {
            activeUserVideoView.init(VideoBoxApplication.getNonNullInstance(), RenderSettings.Default.getDefaultMode(), "BaseVideo", true, true);
            activeVideoRenderer.attachRenderView(activeUserVideoView);
        }

        SpeakerSceneController sceneController = (SpeakerSceneController) ViewModelManager.getInstance()
                .getViewModel(getActivity(), SpeakerSceneController.class.getName());
        if (sceneController == null) {
            ErrorReporter.report("registerUIs");
            return;
        }

        RenderManager renderManager = sceneController.getRenderManager();

        // The thumbnail UI is set now only when the controller has a thumbnail panel; otherwise
        // the provider can still supply it later.
        if (sceneController.hasThumbnailPanel()) {
            renderManager.setThumbnailUI(mUserThumbnailUI);
        }

        renderManager.addActiveVideoCallbacks(activeVideoCallbacks);
        renderManager.addPreviewCallbacks(previewCallbacks);
        renderManager.setThumbnailProvider(thumbnailProvider);

        activeVideoCallbacks.attachRenderer(activeVideoRenderer);
        activeVideoCallbacks.attachFragment(this);

        previewCallbacks.attachRenderer(previewVideoView);
        previewCallbacks.attachFragment(this);

        // Preview observers are added last, after the preview callbacks are attached.
        initPreviewLiveData();
    }

    @Override
    public void unRegisterUIs() {
        super.unRegisterUIs();

        previewLiveData.clear();

        if (previewVideoView != null) {
            previewVideoView.release();
        }

        activeVideoRenderer.dettachRenderView();

        if (activeUserVideoView != null) {
            activeUserVideoView.release();
        }

        SpeakerSceneController sceneController = (SpeakerSceneController) ViewModelManager.getInstance().getViewModel(getActivity(), SpeakerSceneController.class.getName());
        if (sceneController == null) {
            ErrorReporter.report("unRegisterUIs");
            return;
        }

        // Removes all of the manager's registrations, not just the ones this fragment added.
        sceneController.getRenderManager().unregisterAll();

        activeVideoCallbacks.release();
        previewCallbacks.release();
    }

    @Override
    public void updateContentSubscription() {
        SpeakerSceneController sceneController = (SpeakerSceneController) ViewModelManager.getInstance().
                getViewModel(getActivity(), SpeakerSceneController.class.getName());
        if (sceneController == null) {
            ErrorReporter.report("checkPipMode");
            return;
        }

        sceneController.updateContentSubscription();
    }

    @Override
    public boolean isViewShareUI() {
        return false;
    }

    @Override
    public void onRealPause() {
        super.onRealPause();
        activeVideoRenderer.stopListener();
        if (previewVideoView != null) {
            previewVideoView.stopRunning(false, false);
        }

        if (activeUserVideoView != null) {
            activeUserVideoView.stopRunning(false, false);
        }
    }

    @Override
    public void onRealResume() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            ErrorReporter.report("onRealResume");
            return;
        }
        // Listening is bound to the view lifecycle owner, so observation follows this fragment's
        // view rather than the fragment itself.
        activeVideoRenderer.startListener(activity, getViewLifecycleOwner());
        // Sizes are checked after the listener starts and before the superclass resume.
        checkVideoSizeChange();
        super.onRealResume();
    }

    @Override
    public void onThumbnailClicked() {
        SpeakerSceneController sceneController = (SpeakerSceneController) ViewModelManager.getInstance().
                getViewModel(getActivity(), SpeakerSceneController.class.getName());
        if (sceneController != null) {
            sceneController.onThumbnailClicked();
        }
    }

    @Override
    public void onThumbnailDoubleClicked() {
        // donothing
    }

    @Override
    public void onThumbnailLongClicked() {
        // donothing
    }
}
