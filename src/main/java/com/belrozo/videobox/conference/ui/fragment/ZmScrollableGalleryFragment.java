/*
 * Hosts a scrollable gallery of participant videos that can appear either in the gallery scene or
 * as the spotlight layout inside the main scene; a Bundle flag read in onCreateView picks which.
 * The user list and item count come from a GalleryDataProvider view model, looked up on the
 * hosting activity at each call, and tiles are rendered by a ZmScrollableGalleryRecyclerAdapter.
 * Double taps toggle pinning through PinStateController, and long presses open a video menu whose
 * type depends on the active scene. A self-muted banner shows only when the local user is muted,
 * the toolbar is hidden and the self thumbnail is out of view. The fragment registers as a
 * conference user-action observer in onResume and unregisters in onPause, and those callbacks
 * drive the co-owner role-change bottom sheet or dialog.
 */
package com.belrozo.videobox.conference.ui.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.scene.ZmBaseRenderScrollRecyclerAdapter;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmScrollableGalleryRecyclerAdapter;
import com.belrozo.videobox.confapp.videoeffects.VideoEffectsHelper;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.ui.dialog.ZmVideoMenuFragment;
import com.belrozo.videobox.view.video.ZmBaseThumbnailRenderView;

import confutil.MessageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.meeting.toolbar.controller.ToolbarController;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.plist.dialog.ZmRoleChangeDialog;
import us.zoom.plist.newplist.fragment.ZmRoleChangeBottomSheetFragment;
import us.zoom.proguard.ActiveVideoInfo;
import us.zoom.proguard.AudioStatusData;
import us.zoom.proguard.BacksplashUtils;
import us.zoom.proguard.CaptionUtils2;
import us.zoom.proguard.ConfContext;
import us.zoom.proguard.ConfUserActionObserver;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.GalleryDataProvider;
import us.zoom.proguard.ImmersiveHelper;
import us.zoom.proguard.InsideScene;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.MeetingStateHelper;
import us.zoom.proguard.PinStateController;
import us.zoom.proguard.PreferenceData;
import us.zoom.proguard.RestrictionChecker;
import us.zoom.proguard.SceneController;
import us.zoom.proguard.SceneManager;
import us.zoom.proguard.ServiceLocator3;
import us.zoom.proguard.ToolbarItems;
import us.zoom.proguard.ViewModelManager;
import us.zoom.switchscene.ui.data.GalleryInsideScene;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.telemetry.jni.TelemetryHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * Implements ConfUserActionObserver so that ShowDialog, OnDialogUpdated and HideDialog receive
 * role-change events while the fragment is registered.
 */
public class ZmScrollableGalleryFragment extends ZmBaseRenderScrollFragment implements ConfUserActionObserver {

    private static final String TAG3 = "ZmScrollableGalleryFragment";

    private static final String ARG_IS_IN_MAIN_SCENE = "IS_IN_MAIN_SCENE";

    /**
     * False unless the fragment was built by newInstanceInMainScene; it is set from the arguments
     * in onCreateView, so getCurrentInsideScene reports a gallery scene until the view has been
     * created.
     */
    private boolean isInMainScene = false;

    /**
     * Banner found by id in onCreateView; if the layout lacks it the field stays null, and
     * checkShowSelfMutedState then returns without doing anything.
     */
    LinearLayout selfMutedView;

    public ZmScrollableGalleryFragment() {
    }

    /**
     * Static bridge that lets the anonymous audio-status observer reach the private
     * handleAudioStatus.
     */
    public static void dispatchAudioStatus(ZmScrollableGalleryFragment fragment, AudioStatusData value) {
        fragment.handleAudioStatus(value);
    }

    public static ZmScrollableGalleryFragment newInstance() {
        return new ZmScrollableGalleryFragment();
    }

    /**
     * Stores the flag in the fragment arguments, which Android keeps across recreation, so a
     * fragment rebuilt through the no-arg constructor still restores isInMainScene.
     */
    public static ZmScrollableGalleryFragment newInstanceInMainScene() {
        ZmScrollableGalleryFragment fragment = new ZmScrollableGalleryFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_IN_MAIN_SCENE, true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 置顶用户
     */
    private void pinUser(int confInstType, long node) {
        FragmentActivity activity = getActivity();
        // Pinning needs two view models. Without a GalleryDataProvider the error is reported under
        // the tag onDoubleClickUser and nothing is pinned; without a PinStateController the
        // request is dropped silently.
        GalleryDataProvider galleryDataProvider = (GalleryDataProvider) ViewModelManager.getInstance().getViewModel(activity, GalleryDataProvider.class.getName());
        if (galleryDataProvider == null) {
            ErrorReporter.report("onDoubleClickUser");
            return;
        }
        // canPinUser gates the pin; a refusal is only logged, with no tip shown, unlike the
        // restriction tip in the callers.
        boolean canPin = galleryDataProvider.canPinUser(confInstType, node);
        if (canPin) {
            PinStateController pinStateController = (PinStateController) ViewModelManager.getInstance().getViewModel(activity, PinStateController.class.getName());
            if (pinStateController != null) {
                pinStateController.pinUser(node, true);
            }
        } else {
            Logger4.info("ZmScrollableGalleryFragment", "can not Pin In GalleryView");
        }
    }

    /**
     * 取消置顶
     */
    private void unPinUser(int confInstType) {
        FragmentActivity activity = getActivity();
        // The telemetry event is sent whenever the controller exists, including when no user was
        // pinned and nothing was unpinned.
        PinStateController pinStateController = (PinStateController) ViewModelManager.getInstance().getViewModel(activity, PinStateController.class.getName());
        if (pinStateController != null) {
            if (pinStateController.hasPinnedUser()) {
                pinStateController.unpinUser(true);
            }
            TelemetryHelper.getInstance().sendMeetingInteractWithPreference(638, 82, 128, 263, 2, new PreferenceData());
        }
    }

    /**
     * 检查是否显示自静音提示
     */
    @Override
    public void checkShowSelfMutedState() {
        if (selfMutedView == null) {
            return;
        }
        boolean bSelfMuted = false;
        CmmUser myself = MessageUtils.getMyself();
        if (myself != null) {
            // A user counts as muted only if the audio status exists, its audio type is not 2 and
            // the muted flag is set.
            ConfAppProtos.CmmAudioStatus aduioStatus = myself.getAudioStatusObj();
            if (aduioStatus != null
                    && aduioStatus.getAudiotype() != 2
                    && aduioStatus.getIsMuted()) {
                bSelfMuted = true;
            }
            // In view-only mode, when MeetingStateHelper.check(true) passes, the muted state
            // survives only for a view-only user who can talk. For example, a muted user who may
            // not talk ends with false, so no banner shows.
            if (CaptionUtils2.isViewOnlyMode()
                    && MeetingStateHelper.check(true)) {
                if (bSelfMuted && myself.isViewOnlyUserCanTalk()) {
                    bSelfMuted = true;
                } else {
                    bSelfMuted = false;
                }
            }
        }

        IZmMeetingService service = ServiceLocator3.getInstance().getService(IZmMeetingService.class);
        boolean isToolbarHiden = false;
        FragmentActivity activity = getActivity();
        // The toolbar is treated as showing unless the activity is a ZMActivity and the meeting
        // service exists, so without the service the banner stays hidden.
        if (activity instanceof ZMActivity && service != null) {
            isToolbarHiden = !service.isToolbarShowing(service.getMainConfViewModel(activity));
        }
        boolean isThumbnailRenderViewUnVisible = false;
        // Without a thumbnail view this flag stays false, which also keeps the banner hidden. A
        // thumbnail counts as out of view when it is not VISIBLE or is docked to the left or right
        // side.
        if (mThumbnailRenderView != null) {
            ZmBaseThumbnailRenderView.ThumbnailSideStatus sideStatus = mThumbnailRenderView.getSideStatus();
            isThumbnailRenderViewUnVisible =
                    mThumbnailRenderView.getVisibility() != View.VISIBLE
                            || sideStatus == ZmBaseThumbnailRenderView.ThumbnailSideStatus.SIDE_STATUS_LEFT
                            || sideStatus == ZmBaseThumbnailRenderView.ThumbnailSideStatus.SIDE_STATUS_RIGHT;
        }
        Logger4.e(TAG3, "isSelfMuted = " + bSelfMuted
                + ", isToolbarHiden = " + isToolbarHiden
                + ", mThumbnailRenderView's unvisible = " + isThumbnailRenderViewUnVisible);
        // All three must hold. For example, a muted user with the toolbar hidden but the thumbnail
        // visible and undocked gets GONE.
        boolean show = bSelfMuted && isToolbarHiden && isThumbnailRenderViewUnVisible;
        selfMutedView.setVisibility(show ? View.VISIBLE : View.GONE);

    }

    @Override
    public List<CmmUser> getDisplayUsers() {
        // Returns a fresh empty list when detached or when the provider is missing, so callers
        // never get null from these two paths.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return new ArrayList<>();
        }
        GalleryDataProvider galleryDataProvider = (GalleryDataProvider) ViewModelManager.getInstance().getViewModel(activity, GalleryDataProvider.class.getName());
        if (galleryDataProvider == null) {
            return new ArrayList<>();
        }
        return galleryDataProvider.getUsers();
    }

    @Override
    public ZmBaseRenderScrollRecyclerAdapter createRecyclerAdapter() {
        return new ZmScrollableGalleryRecyclerAdapter();
    }

    @Override
    public InsideScene getCurrentInsideScene() {
        if (isInMainScene) {
            return MainInsideScene.SpotlightScene;
        } else if (ImmersiveHelper.isImmersiveMode()) {
            return GalleryInsideScene.ImmersiveScene;
        } else {
            return GalleryInsideScene.NormalScene;
        }
    }

    @Override
    public String getFragmentTAG() {
        return "scroll_gallery_fragment";
    }

    @Override
    public int getScrollItemCount() {
        // Unlike getDisplayUsers there is no activity null check; getActivity() goes straight to
        // the lookup, and 0 is returned when no provider is found.
        GalleryDataProvider galleryDataProvider = (GalleryDataProvider) ViewModelManager.getInstance().getViewModel(getActivity(), GalleryDataProvider.class.getName());
        if (galleryDataProvider == null) {
            return 0;
        }
        return galleryDataProvider.getGalleryItemCount();
    }

    @Override
    public String getTAG() {
        return TAG3;
    }

    @Override
    public void initConfUICmdLiveData() {
        super.initConfUICmdLiveData();

        // Both the plain and the reload immersive-mode commands only call
        // updateContentSubscription, and their Boolean payload is ignored. getCurrentInsideScene
        // switches between ImmersiveScene and NormalScene according to
        // ImmersiveHelper.isImmersiveMode.
        HashMap<ZmConfUICmdType, Observer> sceneUICmdHashMap = new HashMap<>();
        sceneUICmdHashMap.put(ZmConfUICmdType.IMMERSE_MODE_UPDATE,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean value) {
                        updateContentSubscription();
                    }
                });
        sceneUICmdHashMap.put(ZmConfUICmdType.IMMERSE_MODE_UPDATE_RELOAD,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean value) {
                        updateContentSubscription();
                    }
                });
        mAddOrRemoveConfLiveDataImpl.addConfUICmdLiveData(getActivity(), DisplayUtils.getLifecycleOwner(this), sceneUICmdHashMap);

        // UI commands are keyed by int in a SparseArray; key 11 carries AudioStatusData, and a
        // null payload is reported instead of being dispatched.
        SparseArray<Observer> uiCmdHashMap = new SparseArray<>();
        uiCmdHashMap.put(11, new Observer<AudioStatusData>() {
            @Override
            public void onChanged(AudioStatusData audioStatusData) {
                if (audioStatusData == null) {
                    ErrorReporter.report("CMD_AUDIO_STATUS");
                    return;
                }
                dispatchAudioStatus(ZmScrollableGalleryFragment.this, audioStatusData);
            }
        });
        mAddOrRemoveConfLiveDataImpl.addUICmdLiveData(getActivity(), DisplayUtils.getLifecycleOwner(this), uiCmdHashMap);
    }

    @Override
    public void initUserCmdLiveData() {
        super.initUserCmdLiveData();

        SparseArray<Observer> uiCmdHashMap = new SparseArray<>();
        // Key 129 carries ActiveVideoInfo; the value is logged and checked for null, and only a
        // non-null value refreshes the content subscription.
        uiCmdHashMap.put(129, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(ActiveVideoInfo value) {
                Logger4.info(getTAG(), "CMD_USER_ALWAYS_DISPLAY_COMPANION_USER_IN_VIEW_CHANGED: onChanged() called with: value = [" + value + "]");
                if (value == null) {
                    ErrorReporter.report("CMD_USER_ALWAYS_DISPLAY_COMPANION_USER_IN_VIEW_CHANGED");
                    return;
                }
                updateContentSubscription();
            }
        });
        mAddOrRemoveConfLiveDataImpl.addUICmdLiveData(getActivity(), DisplayUtils.getLifecycleOwner(this), uiCmdHashMap);

    }

    private void handleAudioStatus(AudioStatusData value) {
        // Re-evaluates the banner only when CaptionUtils2.isUserAudioStatus matches the status to
        // the local user's node; with no local user there is nothing to check.
        CmmUser myself = MessageUtils.getMyself();
        if (myself == null) {
            return;
        }
        int confInstType = com.google.android.gms.internal.mlkit_vision_text_bundled_common.a_2.a();
        if (CaptionUtils2.isUserAudioStatus(confInstType, myself.getNodeId(), value)) {
            checkShowSelfMutedState();
        }
    }

    @Override
    public void onDoubleClickUser(int confInstType, long node) {
        // A pinned user is unpinned without consulting the pin restriction; the restriction check
        // and its tip apply only to new pins.
        Logger4.info("ZmScrollableGalleryFragment", "onDoubleClickUser() called with: confInstType = [" + confInstType + "], userId = [" + node + "]");

        //先检查有没有置顶，有置顶优先取消置顶
        if (BacksplashUtils.isUserPinned(confInstType, node)) {
            unPinUser(confInstType);
        } else {
            //检查是否置顶受限制
            if (RestrictionChecker.isPinRestricted(confInstType)) {
                RestrictionChecker.showPinRestrictedTip(getContext(), TAG3);
                return;
            }
            pinUser(confInstType, node);
        }
    }

    @Override
    public void onLongClickUser(int confInstType, long userId) {
        Logger4.info(TAG3, "onLongClickUser() called with: confInstType = [" + confInstType + "], userId = [" + userId + "]");
        // Menu type by scene: spotlight in the main scene gives 3, normal gallery 1, immersive
        // gallery 2, and any other scene 0. No menu opens if the activity or the scene controller
        // is missing.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            SceneController sceneController = SceneManager.getSceneController(activity);
            if (sceneController != null) {
                int videoMenuType;
                if (sceneController.isInScene(PrincipleScene.MainScene, MainInsideScene.SpotlightScene)) {
                    videoMenuType = 3;
                } else if (sceneController.isInScene(PrincipleScene.GalleryViewScene, GalleryInsideScene.NormalScene)) {
                    videoMenuType = 1;
                } else if (sceneController.isInScene(PrincipleScene.GalleryViewScene, GalleryInsideScene.ImmersiveScene)) {
                    videoMenuType = 2;
                } else {
                    videoMenuType = 0;
                }
                ZmVideoMenuFragment.show(getActivity(), videoMenuType, confInstType, userId);
            }
        }
    }

    @Override
    public void onClick() {
        // A single tap toggles the gallery toolbar through ToolbarController.
        ToolbarController.toggleToolbar(getActivity(), ToolbarItems.GalleryToolbarItem.INSTANCE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //在Fragment中获取传入参数：
        Bundle args = getArguments();
        if (args != null) {
            // Arguments are read here, not in onCreate, so isInMainScene is still false until the
            // view is created.
            isInMainScene = args.getBoolean(ARG_IS_IN_MAIN_SCENE, false);
        }

        View view = inflater.inflate(R.layout.fragment_scrollable_gallery, container, false);
        // The banner state is computed once at inflation; later audio changes re-run the check
        // through handleAudioStatus.
        this.selfMutedView = (LinearLayout) view.findViewById(R.id.selfMutedSate);
        if (this.selfMutedView != null) {
            checkShowSelfMutedState();
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ZmMeetingSDKMgr.INSTANCE.getConfEvents().getObserverRegistry().unobserve(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the default self-thumbnail position after the base class has set up the view.
        setDefaultThumbnailPos(5, 80);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Unregisters while paused, so role-change callbacks reach this fragment only between
        // onResume and onPause.
        ZmMeetingSDKMgr.INSTANCE.getConfEvents().getObserverRegistry().unobserve(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registers each time the fragment resumes, pairing with the unregister in onPause.
        ZmMeetingSDKMgr.INSTANCE.getConfEvents().getObserverRegistry().observe(this);
    }

    @Override
    public void onThumbnailClicked() {
        // Tapping the self thumbnail opens the video effects page.
        VideoEffectsHelper.INSTANCE.launchVEPage(getActivity());
    }

    @Override
    public void onThumbnailDoubleClicked() {
        Logger4.info(TAG3, "onThumbnailDoubleClicked() called");
        // Applies the same pin toggle as onDoubleClickUser to the local user's node; without a
        // local user nothing happens.
        final CmmUser myself = ConfContext.getInstance().getUserList().getMyself();
        int confInstType = com.google.android.gms.internal.mlkit_vision_text_bundled_common.a_2.a();
        if (myself == null) {
            return;
        }
        long node = myself.getNodeId();
        //先检查有没有置顶，有置顶优先取消置顶
        if (BacksplashUtils.isUserPinned(confInstType, node)) {
            unPinUser(confInstType);
        } else {
            //检查是否置顶受限制
            if (RestrictionChecker.isPinRestricted(confInstType)) {
                RestrictionChecker.showPinRestrictedTip(getContext(), TAG3);
                return;
            }
            pinUser(confInstType, node);
        }
    }

    @Override
    public void onThumbnailLongClicked() {
        Logger4.info(TAG3, "onThumbnailLongClicked() called");

        CmmUser myself = ConfContext.getInstance().getUserList().getMyself();
        int confInstType = com.google.android.gms.internal.mlkit_vision_text_bundled_common.a_2.a();
        if (myself == null) {
            return;
        }

        // The self thumbnail always opens menu type 5, whatever the scene, unlike onLongClickUser.
        ZmVideoMenuFragment.show(getActivity(), 5, confInstType, myself.getNodeId());
    }

    @Override
    public void ShowDialog(int dialogType, @Nullable ConfAppProtos.UuiConfUserKeyProto key) {
        Logger4.info(TAG3, "[ShowDialog] dialogType = " + dialogType);

        // Only dialog types 1 to 3 are handled; other types are just logged. For these, a true
        // canGrant shows the bottom sheet and a false one shows the plain role-change dialog, and
        // both receive the serialized key.
        switch (dialogType) {
            case 1:
            case 2:
            case 3:
                ConfAppProtos.UuiGrantCoOwnerDataProto data = ZmMeetingSDKMgr.getInstance().getConfModule().getUserHelper().getGrantCoOwnerData(dialogType, key);
                Logger4.info(TAG3, "[ShowDialog] grantCoOwnerDialogData = " + data);
                boolean canGrant = data.getCanGrant();
                Logger4.info(TAG3, "[ShowDialog] canGrant = " + canGrant);
                if (canGrant) {
                    ZmRoleChangeBottomSheetFragment.showWithKey(getChildFragmentManager(), dialogType, key.toByteArray());
                } else {
                    ZmRoleChangeDialog.show26(getChildFragmentManager(), dialogType, key.toByteArray());
                }
                break;
        }
    }

    @Override
    public void OnDialogUpdated(int dialogType, @Nullable ConfAppProtos.UuiConfUserKeyProto key) {
        Logger4.info(TAG3, "[OnDialogUpdated()] dialogType = " + dialogType);
        // Updates happen only when the bottom sheet or the dialog for this type is present.
        // canGrant then decides which of the two receives the new data.
        String tag = ZmRoleChangeBottomSheetFragment.getFragmentTag(dialogType);
        Fragment fragment = getChildFragmentManager().J(tag);
        String dialogTag = ZmRoleChangeDialog.getTag(dialogType);
        Fragment dialogFragment = getChildFragmentManager().J(dialogTag);
        if (fragment == null && dialogFragment == null) {
            Logger4.info(TAG3, "[OnDialogUpdated()] fragment is null");
            return;
        }
        ConfAppProtos.UuiGrantCoOwnerDataProto data = ZmMeetingSDKMgr.getInstance().getConfModule().getUserHelper().getGrantCoOwnerData(dialogType, key);
        Logger4.info(TAG3, "[OnDialogUpdated()] grantCoOwnerDialogData = " + data + ", ");
        boolean canGrant = data.getCanGrant();
        Logger4.info(TAG3, "[OnDialogUpdated()] canGrant = " + canGrant);
        // The target depends on the current canGrant, not on which fragment is open. For example,
        // if the bottom sheet is showing but canGrant is now false, only the dialog is looked up,
        // and the sheet receives no update.
        if (canGrant) {
            if (fragment instanceof ZmRoleChangeBottomSheetFragment) {
                ((ZmRoleChangeBottomSheetFragment) fragment).updateData3(dialogType, key.toByteArray());
            }
        } else {
            if (dialogFragment instanceof ZmRoleChangeDialog) {
                ((ZmRoleChangeDialog) dialogFragment).updateData2(dialogType, key.toByteArray());
            }
        }
    }

    @Override
    public void HideDialog(int dialogType, @Nullable ConfAppProtos.UuiConfUserKeyProto key) {
        Logger4.info(TAG3, "[HideDialog()] dialogType = " + dialogType + ", ");
        // The co-owner data is fetched only for logging. Both possible fragments for the type are
        // then dismissed, so whichever one is open gets closed.
        ConfAppProtos.UuiGrantCoOwnerDataProto data = ZmMeetingSDKMgr.getInstance().getConfModule().getUserHelper().getGrantCoOwnerData(dialogType, key);
        Logger4.info(TAG3, "[HideDialog()] grantCoOwnerDialogData = " + data + ", ");
        ZmRoleChangeBottomSheetFragment.dismissWithType(getChildFragmentManager(), dialogType);
        ZmRoleChangeDialog.dismiss(getChildFragmentManager(), dialogType);
    }
}
