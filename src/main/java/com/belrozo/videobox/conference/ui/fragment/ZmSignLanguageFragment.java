/*
 * Shows sign-language interpreter videos in a scrollable gallery. Users and item count come from a
 * SignLanguageDataProvider view model, with the user list filtered by the sign-language id kept in
 * ConfMultiInstStorageManagerForJava. Active-video changes with instance type 1 mark the shared
 * ZmGalleryDataCache as changed. The self thumbnail is hidden when ConfFeatureFlags is enabled or
 * the user hides themselves. Long presses on a tile or on the thumbnail open video menu type 4,
 * while double taps are only logged.
 */
package com.belrozo.videobox.conference.ui.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.confapp.meeting.scene.ZmBaseRenderScrollRecyclerAdapter;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmGalleryDataCache;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmGalleryRecyclerAdapter;
import com.belrozo.videobox.confapp.videoeffects.VideoEffectsHelper;
import com.belrozo.videobox.conference.ui.dialog.ZmVideoMenuFragment;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;

import feature.ConfFeatureFlags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.zoom.meeting.toolbar.controller.ToolbarController;
import us.zoom.proguard.ActiveVideoInfo;
import us.zoom.proguard.ConfContext;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.InsideScene;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.SignLanguageDataProvider;
import us.zoom.proguard.ToolbarItems;
import us.zoom.proguard.VideoStateHelper;
import us.zoom.proguard.ViewModelManager;
import us.zoom.switchscene.ui.data.SignLanguageInsideScene;
import us.zoom.videomeetings.R;

public class ZmSignLanguageFragment extends ZmBaseRenderScrollFragment {

    private static final String TAG4 = "ZmSignLanguageFragment";

    private void handleActiveVideo(ActiveVideoInfo value) {
        // Only instance type 1 triggers a gallery data change notice; other types are ignored.
        if (value.getInstType() == 1) {
            ZmGalleryDataCache.getInstance().onGalleryDataChanged(value.getInstType());
        }
    }

    /**
     * Static bridge that lets the anonymous live-data observer reach the private
     * handleActiveVideo.
     */
    public static void dispatchActiveVideo(ZmSignLanguageFragment fragment, ActiveVideoInfo value) {
        fragment.handleActiveVideo(value);
    }

    public ZmSignLanguageFragment() {
    }

    public static ZmSignLanguageFragment newInstance() {
        return new ZmSignLanguageFragment();
    }

    @Override
    public void checkShowMyselfInThumbnail() {
        // The feature flag overrides the hide-myself setting: while it is enabled the thumbnail is
        // hidden even if the user is not hiding themselves.
        if (ConfFeatureFlags.isEnabled()) {
            mUserThumbnailUI.hideUser(true);
            return;
        }
        int confInstType = com.google.android.gms.internal.mlkit_vision_text_bundled_common.a_2.a();
        if (!VideoStateHelper.isHidingMyself()) {
            long myselfNodeId = VideoStateHelper.getMyNodeId();
            mUserThumbnailUI.showUser(confInstType, myselfNodeId, 0, false);
        } else {
            mUserThumbnailUI.hideUser(true);
        }
    }

    @Override
    public List<CmmUser> getDisplayUsers() {
        ConfMultiInstStorageManagerForJava storageManager = ConfMultiInstStorageManagerForJava.getSharedStorage();
        // The sign-language id is read before the activity check and passed to getUsers to select
        // users; an empty list is returned when detached or when the provider is missing.
        String userId = storageManager.getSignLanguageId();
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return new ArrayList<>();
        }
        SignLanguageDataProvider signLanguageDataProvider = (SignLanguageDataProvider) ViewModelManager.getInstance().getViewModel(activity, SignLanguageDataProvider.class.getName());
        if (signLanguageDataProvider == null) {
            return new ArrayList<>();
        }
        return signLanguageDataProvider.getUsers(userId);
    }

    @Override
    public ZmBaseRenderScrollRecyclerAdapter createRecyclerAdapter() {
        return new ZmGalleryRecyclerAdapter();
    }

    @Override
    public InsideScene getCurrentInsideScene() {
        return SignLanguageInsideScene.DefaultScene;
    }

    @Override
    public String getFragmentTAG() {
        return "user_sign_in_language_fragment";
    }

    @Override
    public int getScrollItemCount() {
        // Returns 0 when no provider is found for the activity.
        SignLanguageDataProvider signLanguageDataProvider = (SignLanguageDataProvider) ViewModelManager.getInstance().getViewModel(getActivity(), SignLanguageDataProvider.class.getName());
        if (signLanguageDataProvider == null) {
            return 0;
        }
        return signLanguageDataProvider.getItemCount();
    }

    @Override
    public String getTAG() {
        return TAG4;
    }

    @Override
    public void initConfLiveData() {
        super.initConfLiveData();

        // Conf live data is keyed by enum; a null ACTIVE_VIDEO_CHANGED value is reported and not
        // dispatched.
        HashMap<ZmConfLiveDataType, Observer> confLiveDataHashMap = new HashMap<ZmConfLiveDataType, Observer>();
        confLiveDataHashMap.put(ZmConfLiveDataType.ACTIVE_VIDEO_CHANGED, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(ActiveVideoInfo value) {
                Logger4.info(getTAG(), "ACTIVE_VIDEO_CHANGED : onChanged() called with: value = [" + value + "]");
                if (value == null) {
                    ErrorReporter.report("ACTIVE_VIDEO_CHANGED");
                    return;
                }
                dispatchActiveVideo(ZmSignLanguageFragment.this, value);
            }
        });
        mAddOrRemoveConfLiveDataImpl.addConfLiveData(getActivity(), DisplayUtils.getLifecycleOwner(this), confLiveDataHashMap);
    }


    @Override
    public void initUserCmdLiveData() {
        super.initUserCmdLiveData();

        SparseArray<Observer> userCmdHashMap = new SparseArray<>();
        // Key 13 values are logged and a null is reported; no further action follows for this
        // command here.
        userCmdHashMap.put(13, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(ActiveVideoInfo value) {
                Logger4.info(getTAG(), "CMD_ACTIVE_VIDEO: onChanged() called with: value = [" + value + "]");
                if (value == null) {
                    ErrorReporter.report("CMD_ACTIVE_VIDEO");
                    return;
                }
            }
        });
        mAddOrRemoveConfLiveDataImpl.addUICmdLiveData(getActivity(), DisplayUtils.getLifecycleOwner(this), userCmdHashMap);
    }

    @Override
    public void onDoubleClickUser(int confInstType, long userId) {
        // Double taps on tiles are only logged; this fragment offers no pinning.
        Logger4.info("ZmSignLanguageFragment", "onDoubleClickUser() called with: confInstType = [" + confInstType + "], userId = [" + userId + "]");
    }

    @Override
    public void onLongClickUser(int confInstType, long userId) {
        Logger4.info("ZmSignLanguageFragment", "onLongClickUser() called with: confInstType = [" + confInstType + "], userId = [" + userId + "]");
        showUserVideoMenu(confInstType, userId);
    }

    @Override
    public void onClick() {
        // A single tap toggles the sign-language toolbar rather than the gallery one.
        ToolbarController.toggleToolbar(getActivity(), ToolbarItems.SignLanguageToolbarItem.INSTANCE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout directly; this fragment reads no arguments and has no banner to set
        // up.
        return inflater.inflate(R.layout.fragment_sign_gallery, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setDefaultThumbnailPos(5, 80);
    }

    @Override
    public void onThumbnailClicked() {
        // Tapping the self thumbnail opens the video effects page.
        VideoEffectsHelper.INSTANCE.launchVEPage(getActivity());
    }

    @Override
    public void onThumbnailDoubleClicked() {
        Logger4.info(TAG4, "onThumbnailDoubleClicked() called");
    }

    @Override
    public void onThumbnailLongClicked() {
        Logger4.info(TAG4, "onThumbnailLongClicked() called");

        // A long press on the self thumbnail opens the same menu type as tiles, for the local
        // node; without a local user nothing is shown.
        final CmmUser myself = ConfContext.getInstance().getUserList().getMyself();
        int confInstType = com.google.android.gms.internal.mlkit_vision_text_bundled_common.a_2.a();
        if (myself == null) {
            return;
        }
        showUserVideoMenu(confInstType, myself.getNodeId());
    }

    /**
     * Single place that fixes menu type 4 for this fragment, shared by tile and self-thumbnail
     * long presses.
     */
    private void showUserVideoMenu(int confInstType, long userId) {
        ZmVideoMenuFragment.show(getActivity(), 4, confInstType, userId);
    }


}
