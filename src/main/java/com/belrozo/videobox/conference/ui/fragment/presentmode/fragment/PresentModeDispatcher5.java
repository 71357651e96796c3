/*
 * Forwards a no-argument invocation to one of two static methods, chosen by the id given at
 * construction, and passes the captured target.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.remotecontrol.view.RemoteControlFloaterContainerView;

/** Shared lambda body; {@code id} selects which call runs. */
public final class PresentModeDispatcher5 implements Function0 {
    public final int id;
    public final Object target;

    public PresentModeDispatcher5(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return PresentModeFragment.provideShareView((PresentModeFragment) this.target);
            default:
                // Any nonzero id reaches this case, which casts the target to an Android Context.
                return RemoteControlFloaterContainerView.createFloaterView((Context) this.target);
        }
    }
}
