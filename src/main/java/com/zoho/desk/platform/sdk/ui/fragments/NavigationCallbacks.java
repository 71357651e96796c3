/*
 * Implements three callbacks over a single target: activity results go to
 * PlatformFragment.handleActivityResult, dismissal to
 * ZmNavigationTabsController.onMoreSheetDismiss, and shot frames to
 * ViewActionHandler.handleShotFrame.
 */
package com.zoho.desk.platform.sdk.ui.fragments;

import java.util.Map;

import result.ResultCallback;
import us.zoom.android.navigation.ZmNavigationTabsController;
import us.zoom.proguard.DismissListener;
import us.zoom.proguard.ShotFrame;
import us.zoom.proguard.ShotFrameListener;
import us.zoom.proguard.ViewActionHandler;

public final class NavigationCallbacks implements ResultCallback, DismissListener, ShotFrameListener {
    
    /**
     * Each callback casts this field to a different type, so an instance should be registered only
     * for the callback that matches its target.
     */
    public final Object target;
    
    public NavigationCallbacks(Object target) {
        this.target = target;
    }
    
    @Override
    public void onActivityResult(Object result) {
        // The activity result must be a Map for this cast to succeed.
        PlatformFragment.handleActivityResult((PlatformFragment) target, (Map) result);
    }
    
    @Override
    public void onDismiss() {
        ZmNavigationTabsController.onMoreSheetDismiss((ZmNavigationTabsController) target);
    }
    
    @Override
    public void onShotFrame(ShotFrame shotFrame) {
        ViewActionHandler.handleShotFrame((ViewActionHandler) target, shotFrame);
    }
}
