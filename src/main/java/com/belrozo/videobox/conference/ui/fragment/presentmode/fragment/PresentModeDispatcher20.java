/*
 * Runs one of three no-argument static methods on a captured target, picked by a fixed id, and
 * returns its result.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.remotecontrol.view.RemoteControlFloaterContainerView;
import us.zoom.proguard.CreateBoHelper;

/** Shared lambda body; {@code id} selects which call runs. */
public final class PresentModeDispatcher20 implements Function0 {
    public final int id;
    public final Object target;

    public PresentModeDispatcher20(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Id 0 expects a PresentModeFragment, id 1 a RemoteControlFloaterContainerView, and every
        // other id a CreateBoHelper.
        switch (this.id) {
            case 0:
                return PresentModeFragment.provideToolbarHost((PresentModeFragment) this.target);
            case 1:
                return RemoteControlFloaterContainerView.Callbacks.onFloaterClosed((RemoteControlFloaterContainerView) this.target);
            default:
                return CreateBoHelper.onConfirm((CreateBoHelper) this.target);
        }
    }
}
