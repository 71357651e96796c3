/*
 * Returns the result of one of four parameterless static methods, picked by an id fixed at
 * construction; no target is captured, so the id alone decides the call.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.remotecontrol.view.RemoteControlFloaterContainerView;
import us.zoom.proguard.ConfigDefaults;
import us.zoom.proguard.ViewStateHolder;

/** Shared lambda body; {@code id} selects which call runs. */
public final class PresentModeDispatcher6 implements Function0 {
    public final int id;

    public PresentModeDispatcher6(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 2 have their own cases; 3 and any unlisted value fall to the default.
        switch (this.id) {
            case 0:
                return PresentModeFragment.createDefaultState();
            case 1:
                return RemoteControlFloaterContainerView.createFloaterConfig();
            case 2:
                return ConfigDefaults.create();
            default:
                return ViewStateHolder.createEmpty();
        }
    }
}
