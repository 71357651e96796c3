/*
 * Runs one of five no-argument actions on a captured target, chosen by an integer id fixed at
 * construction. The target is stored as Object and cast per case, so the id and the target's type
 * must agree when the instance is built, or invoke throws ClassCastException.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment;

import uistate.MutableState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.feature.annotate.sharescreendrawbar.colorview.ShareScreenDrawColorFloatView;
import us.zoom.meeting.remotecontrol.view.RemoteControlFloaterContainerView;
import us.zoom.proguard.ToolbarController;

/** Shared lambda body; {@code id} selects which call runs. */
public final class PresentModeDispatcher10 implements Function0 {
    public final int id;
    public final Object target;

    public PresentModeDispatcher10(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                return PresentModeFragment.provideViewModel((PresentModeFragment) target);
            case 1:
                return ShareScreenDrawColorFloatView.getBindingOf((ShareScreenDrawColorFloatView) target);
            case 2:
                // flips the boolean held by the state
                MutableState2 state = (MutableState2) target;
                // Reads the current Boolean, negates it and writes it back, so true becomes false
                // and false becomes true; a null state value would throw NullPointerException on
                // unboxing.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                // Unit is returned because this case has no result of its own.
                return Unit.INSTANCE;
            case 3:
                return RemoteControlFloaterContainerView.onFloaterShown((RemoteControlFloaterContainerView) target);
            default:
                return ToolbarController.handleShow((ToolbarController) target);
        }
    }
}
