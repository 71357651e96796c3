/*
 * Calls one of two no-argument static methods on a captured target, chosen by the id set in the
 * constructor.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.remotecontrol.view.RemoteControlFloaterContainerView;

/** Shared lambda body; {@code id} selects which call runs. */
public final class PresentModeDispatcher18 implements Function0 {
    public final int id;
    public final Object target;

    public PresentModeDispatcher18(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return PresentModeFragment.provideVideoHost((PresentModeFragment) this.target);
            // Every id except 0 ends here, so any nonzero id requires a
            // RemoteControlFloaterContainerView target.
            default:
                return RemoteControlFloaterContainerView.onFloaterReset((RemoteControlFloaterContainerView) this.target);
        }
    }
}
