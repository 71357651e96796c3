/*
 * Invokes one of four no-argument static methods on a captured target, selected by an id fixed at
 * construction, and returns that method's result unchanged.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.remotecontrol.view.RemoteControlFloaterContainerView;
import us.zoom.proguard.ToolbarController;
import us.zoom.proguard.StatusController;

/** Shared lambda body; {@code id} selects which call runs. */
public final class PresentModeDispatcher11 implements Function0 {
    public final int id;
    public final Object target;

    public PresentModeDispatcher11(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Ids 0, 1 and 2 each cast the target to a different type; every other id, including
        // negatives, casts it to StatusController, so a mismatched pair fails with
        // ClassCastException.
        switch (this.id) {
            case 0:
                return PresentModeFragment.provideSceneHost((PresentModeFragment) this.target);
            case 1:
                return RemoteControlFloaterContainerView.onFloaterHidden((RemoteControlFloaterContainerView) this.target);
            case 2:
                return ToolbarController.handleHide((ToolbarController) this.target);
            default:
                return StatusController.handleUpdate((StatusController) this.target);
        }
    }
}
