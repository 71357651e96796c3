/*
 * Invokes one of three static methods with the captured target, the method being fixed by the id
 * passed to the constructor, and returns the method's result.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment;

import kotlin.jvm.functions.Function0;

import us.zoom.component.features.transcription.ui.fragment.TranscriptionBottomSheetFragment;
import us.zoom.meeting.remotecontrol.view.RemoteControlFloaterContainerView;

/** Shared lambda body; {@code id} selects which call runs. */
public final class PresentModeDispatcher9 implements Function0 {
    public final int id;
    public final Object target;

    public PresentModeDispatcher9(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The target's expected type changes with the id: PresentModeFragment for 0,
        // TranscriptionBottomSheetFragment for 1, and RemoteControlFloaterContainerView for the
        // rest.
        switch (this.id) {
            case 0:
                return PresentModeFragment.provideUiProxy((PresentModeFragment) this.target);
            case 1:
                return TranscriptionBottomSheetFragment.invokeStopClick((TranscriptionBottomSheetFragment) this.target);
            default:
                return RemoteControlFloaterContainerView.onFloaterMoved((RemoteControlFloaterContainerView) this.target);
        }
    }
}
