/*
 * Routes a no-argument invocation to one of three static methods on a captured target, choosing by
 * an id set once in the constructor.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment;

import kotlin.jvm.functions.Function0;

import us.zoom.component.features.transcription.ui.fragment.TranscriptionBottomSheetFragment;
import us.zoom.meeting.remotecontrol.view.RemoteControlFloaterContainerView;

/** Shared lambda body; {@code id} selects which call runs. */
public final class PresentModeDispatcher8 implements Function0 {
    public final int id;
    public final Object target;

    public PresentModeDispatcher8(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Id 0 expects a PresentModeFragment, id 1 a TranscriptionBottomSheetFragment, and every
        // other id a RemoteControlFloaterContainerView; a mismatch throws ClassCastException.
        switch (this.id) {
            case 0:
                return PresentModeFragment.provideRenderProxy((PresentModeFragment) this.target);
            case 1:
                return TranscriptionBottomSheetFragment.invokeDismissSheet((TranscriptionBottomSheetFragment) this.target);
            default:
                return RemoteControlFloaterContainerView.onFloaterClick((RemoteControlFloaterContainerView) this.target);
        }
    }
}
