/*
 * Base fragment for a vertically scrolling list of rendered user items, with a backsplash image
 * behind it and a floating self thumbnail. onViewCreated wires a LinearLayoutManager and a
 * subclass-built adapter into the recycler view. Resume refreshes the backsplash, starts the
 * gallery data cache and runs updateContentSubscription; pause stops the cache and every attached
 * item view. Conference UI commands about gallery data or item counts rerun
 * updateContentSubscription, while wallpaper and backsplash download events refresh the
 * backsplash. updateContentSubscription first brings the adapter in line with getScrollItemCount,
 * using renderScrollItemCount as the last count the adapter was told, then decides whether to show
 * the self thumbnail.
 */
package com.belrozo.videobox.conference.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.confapp.meeting.scene.ZmBaseRenderScrollItemView;
import com.belrozo.videobox.confapp.meeting.scene.ZmBaseRenderScrollRecyclerAdapter;
import com.belrozo.videobox.confapp.meeting.scene.ZmRenderScrollRecyclerView;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmGalleryDataCache;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.ui.fragment.main.ZmBaseThumbSceneFragment;

import java.util.HashMap;
import java.util.List;

import us.zoom.proguard.BacksplashUtils;
import us.zoom.proguard.CaptionUtils2;
import us.zoom.proguard.ConfActivityProvider;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.WallpaperEvent;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.view.ZmBacksplashView;

public abstract class ZmBaseRenderScrollFragment extends ZmBaseThumbSceneFragment implements ZmBaseRenderScrollItemView.IOnUserActionListener {
    private static final String TAG = "ZmBaseRenderScrollFragment";
    private ZmBacksplashView backsplashView;
    private LinearLayoutManager layoutManager;
    private ZmBaseRenderScrollRecyclerAdapter recyclerAdapter;
    private ZmRenderScrollRecyclerView recyclerView;
    /**
     * Last item count reported to the adapter. It starts at 0, so the first update announces every
     * item as inserted, and only updateRenderItemView changes it.
     */
    private int renderScrollItemCount;

    /**
     * Static forwarders let the anonymous observers below reach the private wallpaper and
     * backsplash handlers.
     */
    public static void dispatchGalleryPlusWallpaperChanged(ZmBaseRenderScrollFragment zmBaseRenderScrollFragment, WallpaperEvent wallpaperEvent) {
        zmBaseRenderScrollFragment.onGalleryPlusWallpaperChanged(wallpaperEvent);
    }

    public static void dispatchRefreshBacksplash(ZmBaseRenderScrollFragment zmBaseRenderScrollFragment) {
        zmBaseRenderScrollFragment.refreshBacksplash();
    }

    /**
     * Must not return null, because checkShowMyselfInThumbnail calls size() on the result.
     */
    public abstract List<CmmUser> getDisplayUsers();

    /**
     * Its value is compared with renderScrollItemCount to work out which insert or remove
     * notifications to send.
     */
    public abstract int getScrollItemCount();

    /**
     * Called once per onViewCreated when the recycler view exists, and the result must be non-null
     * because setFragment is called on it right away.
     */
    public abstract ZmBaseRenderScrollRecyclerAdapter createRecyclerAdapter();

    public int getRenderScrollItemCount() {
        return this.renderScrollItemCount;
    }

    @Override
    public void initLiveData() {
        // initConfLiveData and initUserCmdLiveData are empty hooks here, so only the UI command
        // observers are registered unless a subclass overrides them.
        initConfLiveData();
        initUserCmdLiveData();
        initConfUICmdLiveData();
    }

    public void initConfLiveData() {
    }

    public void initUserCmdLiveData() {
    }

    /**
     * Both gallery commands ignore their payload and only trigger a full
     * updateContentSubscription. Both download results only repaint the backsplash, and the
     * wallpaper change goes through its validity checks first. The map is bound to the lifecycle
     * owner that DisplayUtils gives for this fragment.
     */
    public void initConfUICmdLiveData() {
        HashMap<ZmConfUICmdType, Observer> hashMap = new HashMap<>();
        hashMap.put(ZmConfUICmdType.GALLERY_DATA_CHANGED, new Observer<Integer>() {
            @Override
            public void onChanged(Integer num) {
                ZmBaseRenderScrollFragment.this.updateContentSubscription();
            }
        });
        hashMap.put(ZmConfUICmdType.RENDER_SCROLL_ITEM_COUNT_UPDATE, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                ZmBaseRenderScrollFragment.this.updateContentSubscription();
            }
        });
        hashMap.put(ZmConfUICmdType.BACKSPLASH_DOWNLOAD_RESULT, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                ZmBaseRenderScrollFragment.dispatchRefreshBacksplash(ZmBaseRenderScrollFragment.this);
            }
        });
        hashMap.put(ZmConfUICmdType.ON_GALLERY_PLUS_WALLPAPER_CHANGED, new Observer<WallpaperEvent>() {
            @Override
            public void onChanged(WallpaperEvent wallpaperEvent) {
                ZmBaseRenderScrollFragment.dispatchGalleryPlusWallpaperChanged(ZmBaseRenderScrollFragment.this, wallpaperEvent);
            }
        });
        hashMap.put(ZmConfUICmdType.ON_GALLERY_PLUS_WALLPAPER_DOWNLOAD_RESULT, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                ZmBaseRenderScrollFragment.dispatchRefreshBacksplash(ZmBaseRenderScrollFragment.this);
            }
        });
        this.mAddOrRemoveConfLiveDataImpl.addConfUICmdLiveData(getActivity(), DisplayUtils.getLifecycleOwner(this), hashMap);
    }

    @Override
    public boolean isViewShareUI() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The backsplash view may be missing from the layout, which is why every later use checks
        // it for null.
        this.backsplashView = (ZmBacksplashView) view.findViewById(R.id.backsplash);
        ZmRenderScrollRecyclerView zmRenderScrollRecyclerView = (ZmRenderScrollRecyclerView) view.findViewById(R.id.recyclerView);
        this.recyclerView = zmRenderScrollRecyclerView;
        // Without a recycler view, layoutManager and recyclerAdapter stay null, so
        // updateRenderItemView returns early and stopRenderItemView does nothing.
        if (zmRenderScrollRecyclerView != null) {
            this.layoutManager = new LinearLayoutManager(zmRenderScrollRecyclerView.getContext());
            ZmBaseRenderScrollRecyclerAdapter createRecyclerAdapter = createRecyclerAdapter();
            this.recyclerAdapter = createRecyclerAdapter;
            // The adapter gets its fragment reference before it is attached, so its first bind
            // already has it.
            createRecyclerAdapter.setFragment(this);
            this.recyclerView.setLayoutManager(this.layoutManager);
            this.recyclerView.setAdapter(this.recyclerAdapter);
        }
    }

    @Override
    public void onRealResume() {
        super.onRealResume();
        refreshBacksplash();
        // The cache starts listening before the first subscription update on resume and, in
        // onRealPause, stops before the item views are stopped.
        ZmGalleryDataCache.getInstance().startListening();
        updateContentSubscription();
    }

    @Override
    public void onRealPause() {
        super.onRealPause();
        ZmGalleryDataCache.getInstance().stopListening();
        stopRenderItemView();
    }

    @Override
    public void onDestroyView() {
        ZmBaseRenderScrollRecyclerAdapter zmBaseRenderScrollRecyclerAdapter = this.recyclerAdapter;
        if (zmBaseRenderScrollRecyclerAdapter != null) {
            // The adapter is cleared before the superclass tears down the view.
            zmBaseRenderScrollRecyclerAdapter.clear();
        }
        super.onDestroyView();
    }

    @Override
    public void updateContentSubscription() {
        Logger4.log(TAG, "updateContentSubscription() called", new Object[0]);
        // Item views are reconciled first, then the self thumbnail and muted state are checked
        // against the same display list.
        updateRenderItemView();
        checkShowMyselfInThumbnail();
        checkShowSelfMutedState();
    }

    /**
     * A view-only meeting always hides the thumbnail. Otherwise the thumbnail is shown only when
     * the show-my-video setting is on and the list is not just the local user. Example: the
     * setting is on and there are three display users, so the thumbnail shows the node id from
     * getMyNodeId. The setting is on and the only user is myself, so isMyselfOnly is true and it
     * is hidden.
     */
    public void checkShowMyselfInThumbnail() {
        boolean isMyselfOnly = false;
        Logger4.log(TAG, "checkShowMyselfInThumbnail() called", new Object[0]);
        if (ZmConfMultiInstHelper.getInstance().getSceneSetting().isViewOnlyMeeting()) {
            this.mUserThumbnailUI.hideThumbnail(true);
            Logger4.log(TAG, "checkShowMyselfInThumbnail() called return. isViewOnlyMeeting", new Object[0]);
            return;
        }
        int confInstType = com.google.android.gms.internal.mlkit_vision_text_bundled_common.a_2.a();
        List<CmmUser> displayUsers = getDisplayUsers();
        boolean isShowMyVideoInGalleryView = ConfMultiInstStorageManagerForJava.getSharedStorage().isShowMyVideoInGalleryView();
        // Only a one-entry list can count as myself-only. An empty list, or a null first entry,
        // leaves isMyselfOnly false.
        if (displayUsers.size() == 1) {
            Logger4.log(TAG, "checkShowMyselfInThumbnail() called, displayUsers.size() == 1", new Object[0]);
            CmmUser cmmUser = displayUsers.get(0);
            if (cmmUser != null) {
                Logger4.log(TAG, "checkShowMyselfInThumbnail() called, firstUser.getNativeHandle=" + cmmUser.getNativeHandle(), new Object[0]);
                if (CaptionUtils2.isMyself(confInstType, cmmUser.getNodeId())) {
                    isMyselfOnly = true;
                }
            }
        }
        if (isShowMyVideoInGalleryView && !isMyselfOnly) {
            long myNodeId = ConfActivityProvider.getMyNodeId(confInstType);
            this.mUserThumbnailUI.showThumbnail(confInstType, myNodeId, 0L, false);
            return;
        }
        this.mUserThumbnailUI.hideThumbnail(true);
    }

    private void onGalleryPlusWallpaperChanged(WallpaperEvent wallpaperEvent) {
        // Null or invalid events are ignored. An empty or null wallpaper id clears the splash.
        if (wallpaperEvent != null && wallpaperEvent.isValid()) {
            String wallpaperId = wallpaperEvent.getWallpaperId();
            if (StringUtils.isEmptyOrNull(wallpaperId)) {
                ZmBacksplashView zmBacksplashView = this.backsplashView;
                if (zmBacksplashView != null) {
                    zmBacksplashView.clearSplash();
                    return;
                }
                return;
            }
            String galleryWallpaperPath = ConfMultiInstStorageManagerForJava.getSharedStorage().getGalleryWallpaperPath();
            // The backsplash is refreshed only once a gallery wallpaper path is stored. With no
            // path nothing happens here, and the download-result observer is the other place that
            // calls refreshBacksplash.
            if (!StringUtils.isEmptyOrNull(galleryWallpaperPath)) {
                Logger4.log(TAG, "[onGalleryPlusWallpaperChanged] wallPapagerId=%s, path=%s", wallpaperId,
                        galleryWallpaperPath);
                refreshBacksplash();
            }
        }
    }

    /**
     * Sets whatever BacksplashUtils.getBacksplash returns and does nothing when the layout has no
     * backsplash view.
     */
    private void refreshBacksplash() {
        ZmBacksplashView zmBacksplashView = this.backsplashView;
        if (zmBacksplashView != null) {
            zmBacksplashView.setSplash(BacksplashUtils.getBacksplash());
        }
    }

    private void updateRenderItemView() {
        Logger4.log(TAG, "updateRenderItemView() called", new Object[0]);
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager == null || this.recyclerAdapter == null) {
            Logger4.log(TAG, "updateRenderItemView() called return. mLayoutManager == null || mRecyclerAdapter == null", new Object[0]);
            return;
        }
        // Sends only the difference. For example, going from 4 to 7 gives
        // notifyItemRangeInserted(4, 3), and going from 7 to 5 gives notifyItemRangeRemoved(5, 2).
        // Equal counts send nothing.
        int previousCount = this.renderScrollItemCount;
        int scrollItemCount = getScrollItemCount();
        this.renderScrollItemCount = scrollItemCount;
        if (previousCount < scrollItemCount) {
            this.recyclerAdapter.notifyItemRangeInserted(previousCount, scrollItemCount - previousCount);
        } else if (previousCount > scrollItemCount) {
            this.recyclerAdapter.notifyItemRangeRemoved(scrollItemCount, previousCount - scrollItemCount);
        }
        int childCount = linearLayoutManager.getChildCount();
        // If no children are laid out yet there is nothing to start, so a full data set change
        // forces the adapter to bind.
        if (childCount == 0) {
            this.recyclerAdapter.notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View childAt = linearLayoutManager.getChildAt(i);
            if (childAt instanceof ZmBaseRenderScrollItemView) {
                ZmBaseRenderScrollItemView zmBaseRenderScrollItemView = (ZmBaseRenderScrollItemView) childAt;
                // Views that are already running only refresh their subscription, and idle ones
                // are started. Children that are not ZmBaseRenderScrollItemView are skipped.
                if (zmBaseRenderScrollItemView.isRunning()) {
                    zmBaseRenderScrollItemView.updateSubscription();
                } else {
                    zmBaseRenderScrollItemView.startRunning();
                }
            }
        }
    }

    /**
     * Stops only the item views currently attached to the layout manager. Views already recycled
     * are not touched.
     */
    private void stopRenderItemView() {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager != null) {
            int childCount = linearLayoutManager.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = this.layoutManager.getChildAt(i);
                if (childAt instanceof ZmBaseRenderScrollItemView) {
                    ((ZmBaseRenderScrollItemView) childAt).stopRunning(false, false);
                }
            }
        }
    }
}
