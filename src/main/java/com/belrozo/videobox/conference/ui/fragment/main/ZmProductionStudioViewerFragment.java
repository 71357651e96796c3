/*
 * Hosts the production studio viewer video, a ZmProductionStudioViewerVideoView rendered through a
 * RenderViewHolder. It is driven by a ProductionStudioViewModel that ViewModelManager looks up per
 * activity. registerUIs initialises the video view, attaches it to the holder and installs a
 * listener on the view model that forwards render callbacks to the holder; unRegisterUIs undoes
 * these steps. Conference live data, picture-in-picture changes and resume all end in the view
 * model's updateContentSubscription. onRealResume starts the holder's listener and onRealPause
 * stops it and halts the video view.
 */
package com.belrozo.videobox.conference.ui.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.conference.ui.view.render.ZmProductionStudioViewerVideoView;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;

import java.util.HashMap;
import java.util.List;

import us.zoom.meeting.toolbar.controller.ToolbarController;
import us.zoom.proguard.RendererOperation;
import us.zoom.proguard.BaseRenderUIListener;
import us.zoom.proguard.ProductionStudioViewModel;
import us.zoom.proguard.RenderViewHolder;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.RenderUIHandler;
import us.zoom.proguard.ShareListenManager;
import us.zoom.proguard.ConfUIReadyInfo;
import us.zoom.proguard.ViewModelManager;
import us.zoom.proguard.RenderGroups;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.UserUIEvents;
import us.zoom.proguard.AnnotationViewModel;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.UserCmdEvent;
import us.zoom.proguard.SceneClickSource;
import us.zoom.switchscene.fragment.BaseInsideSceneFragment;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.videomeetings.R;

public class ZmProductionStudioViewerFragment extends BaseInsideSceneFragment<MainInsideScene> {

    private static final String LOG_TAG = "ZmProductionStudioViewerFragment";

    private ViewGroup activeVideoContainer;

    private ZmProductionStudioViewerVideoView videoView;

    /**
     * Released in unRegisterUIs; nothing else in this class uses it.
     */
    protected AnnotationViewModel uiHelper = new AnnotationViewModel();

    /**
     * Shared between registerUIs, which attaches the video view and hands the holder to
     * uiListener, and the resume and pause hooks, which start and stop its listening.
     */
    private RenderViewHolder<ZmProductionStudioViewerVideoView> renderViewHolder =
            new RenderViewHolder<>(LOG_TAG);

    /**
     * Created once with the fragment and reused across register and unregister cycles;
     * unRegisterUIs detaches it rather than replacing it.
     */
    private ProductionStudioViewerListener uiListener = new ProductionStudioViewerListener();

    @Override
    public boolean recreateOnConfigChange() {
        return true;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zm_fragment_production_studio_viewer_video_layout, container, false);
    }

    @Override
    public String getTAG() {
        return LOG_TAG;
    }

    @Override
    public String getFragmentTAG() {
        return "production_studio_viewer_fragment";
    }

    @Override
    public void initLiveData() {
        initConfLiveLiveData();
    }

    /**
     * Every observer looks up the view model again from ViewModelManager on each change. A null
     * value or a missing view model is reported through ErrorReporter and the change is dropped.
     */
    private void initConfLiveLiveData() {
        final HashMap<ZmConfLiveDataType, Observer> observerMap = new HashMap<>();
        // The Boolean payload is not read; any status update just refreshes the content
        // subscription.
        observerMap.put(ZmConfLiveDataType.UPDATE_UI_STATUS, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enable) {
                ProductionStudioViewModel viewModel =  (ProductionStudioViewModel) ViewModelManager.getInstance()
                        .getViewModel(ZmProductionStudioViewerFragment.this.getActivity(),
                                ProductionStudioViewModel.class.getName());
                if (viewModel == null) {
                    ErrorReporter.report("UPDATE_UI_STATUS");
                    return;
                }
                viewModel.updateContentSubscription();
            }
        });
        observerMap.put(ZmConfLiveDataType.CONF_SESSION_READY_UI, new Observer<ConfUIReadyInfo>() {
            @Override
            public void onChanged(ConfUIReadyInfo info) {
                if (info == null) {
                    ErrorReporter.report("ON_CONF_UIREADY");
                    return;
                }
                ProductionStudioViewModel viewModel =  (ProductionStudioViewModel) ViewModelManager.getInstance().getViewModel(ZmProductionStudioViewerFragment.this.getActivity(),
                        ProductionStudioViewModel.class.getName());
                if (viewModel == null) {
                    ErrorReporter.report("CONF_SESSION_READY_UI");
                    return;
                }
                viewModel.updateContentSubscription();
            }
        });
        observerMap.put(ZmConfLiveDataType.ON_USER_UI_EVENTS, new Observer<UserUIEvents>() {
            @Override
            public void onChanged(UserUIEvents event) {
                if (event == null) {
                    ErrorReporter.report("ON_USER_UI_EVENTS");
                    return;
                }
                ProductionStudioViewModel viewModel =  (ProductionStudioViewModel) ViewModelManager.getInstance().getViewModel(ZmProductionStudioViewerFragment.this.getActivity(),
                        ProductionStudioViewModel.class.getName());
                if (viewModel == null) {
                    ErrorReporter.report("ON_USER_UI_EVENTS");
                    return;
                }
                // Passes the event type and the affected users to the view model unchanged.
                viewModel.onUserEvents(event.getEventType(), event.getUserList());
            }
        });

        // Observers are bound to the lifecycle owner returned by DisplayUtils.getLifecycleOwner,
        // not to the fragment directly.
        LifecycleOwner lifecycleOwner = DisplayUtils.getLifecycleOwner(this);
        mAddOrRemoveConfLiveDataImpl.addConfLiveData(getActivity(), lifecycleOwner, observerMap);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The views are looked up before the super call, so the fields are already set for
        // whatever the base class runs during it.
        activeVideoContainer = view.findViewById(R.id.activeVideoContainer);
        videoView = view.findViewById(R.id.videoView);

        super.onViewCreated(view, savedInstanceState);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolbarController.onSceneClick(v, SceneClickSource.ProductionStudio.INSTANCE);
            }
        });
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        // Entering or leaving PiP triggers a new subscription calculation in the view model.
        updateContentSubscription();
    }

    @Override
    public void onRealPause() {
        super.onRealPause();
        // Stops the holder's listening first, then stops the video view; the two false arguments
        // are passed through as they are.
        renderViewHolder.stopListener();
        if (videoView != null) {
            videoView.stopRunning(false, false);
        }
    }

    @Override
    public void onRealResume() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            ErrorReporter.report("onRealResume");
            return;
        }
        Logger4.log(LOG_TAG, "onRealResume called");

        // The render manager is initialised and the holder's listener started before
        // super.onRealResume and before the subscription update, so the holder is already
        // listening when those run.
        ShareListenManager.INSTANCE.getDi().getRenderManager().init();
        renderViewHolder.startListener(activity, getViewLifecycleOwner());
        super.onRealResume();

        updateContentSubscription();
    }

    public static ZmProductionStudioViewerFragment newInstance() {
        return new ZmProductionStudioViewerFragment();
    }

    @Override
    public void registerUIs() {
        Logger4.log(getTAG(), "registerUIs");
        if (videoView != null) {
            // Initialised with the application instance and the shared render group before being
            // attached to the holder. This step is skipped entirely when the layout has no
            // videoView.
            videoView.init(VideoBoxApplication.getNonNullInstance(),
                    RenderGroups.INSTANCE.getRenderGroup(), "PSLVideo", true, true);
            renderViewHolder.attachRenderView(videoView);
        }
        ProductionStudioViewModel viewModel =  (ProductionStudioViewModel) ViewModelManager.getInstance()
                .getViewModel(getActivity(), ProductionStudioViewModel.class.getName());
        if (viewModel == null) {
            ErrorReporter.report("registerUIs");
            return;
        }
        // The listener is installed on the view model first, then given the holder and fragment it
        // forwards to.
        viewModel.setUIListener(uiListener);
        uiListener.attachHolder(renderViewHolder);
        uiListener.attachFragment(this);
    }

    @Override
    public void unRegisterUIs() {
        // Teardown order: release the annotation helper, detach and release the video view, then
        // clear the view model's listener and detach uiListener.
        uiHelper.release();
        renderViewHolder.dettachRenderView();
        if (videoView != null) {
            videoView.release();
        }
        ProductionStudioViewModel viewModel =  (ProductionStudioViewModel) ViewModelManager.getInstance()
                .getViewModel(getActivity(), ProductionStudioViewModel.class.getName());
        if (viewModel == null) {
            ErrorReporter.report("unRegisterUIs");
            return;
        }
        viewModel.setUIListener(null);
        uiListener.detach();
    }

    @Override
    public MainInsideScene getCurrentInsideScene() {
        return MainInsideScene.ProductionStudioScene;
    }

    /**
     * Resolves the view model for the current activity on each call and asks it to recompute
     * content subscriptions; a missing view model is reported and nothing else happens.
     */
    public void updateContentSubscription() {
        ProductionStudioViewModel viewModel = (ProductionStudioViewModel) ViewModelManager.getInstance()
                .getViewModel(getActivity(), ProductionStudioViewModel.class.getName());
        if (viewModel == null) {
            ErrorReporter.report("checkPipMode");
            return;
        }
        viewModel.updateContentSubscription();
    }

    /**
     * Forwards each render callback from the view model to the attached holder, and does nothing
     * when getHolder returns null. The constructor is private, so only code inside this fragment
     * can create one.
     */
    public static class ProductionStudioViewerListener extends BaseRenderUIListener<RenderViewHolder<ZmProductionStudioViewerVideoView>, ZmProductionStudioViewerFragment> {
        private ProductionStudioViewerListener() {
        }

        @Override
        public void onUserEvent(UserCmdEvent listItem) {
            RenderUIHandler ui = getHolder();
            if (ui != null) {
                ui.onUserEvent(listItem);
            }
        }

        @Override
        public void onRendererOperations(List<RendererOperation> list) {
            RenderUIHandler ui = getHolder();
            if (ui != null) {
                ui.onRendererOperations(list);
            }
        }

        @Override
        public void onRunningStateChanged(boolean start) {
            RenderUIHandler ui = getHolder();
            if (ui != null) {
                ui.onRunningStateChanged(start);
            }
        }

        @Override
        public void onUpdate() {
            RenderUIHandler ui = getHolder();
            if (ui != null) {
                ui.onUpdate();
            }
        }

        @Override
        public void onReset() {
            RenderUIHandler ui = getHolder();
            if (ui != null) {
                ui.onReset();
            }
        }
    }
}
