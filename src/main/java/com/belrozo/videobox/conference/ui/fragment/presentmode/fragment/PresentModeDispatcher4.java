/*
 * Calls one of three no-argument static methods on a captured target, selected by an id fixed at
 * construction, and returns the result untouched.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment;

import kotlin.jvm.functions.Function0;

import us.zoom.component.features.transcription.TranscriptionMgr;
import us.zoom.proguard.MessageStyleHelper;
import us.zoom.proguard.MessageStyle;
import us.zoom.proguard.TranscriptionController;

/** Shared lambda body; {@code id} selects which call runs. */
public final class PresentModeDispatcher4 implements Function0 {
    public final int id;
    public final Object target;

    public PresentModeDispatcher4(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Case 0 needs a PresentModeFragment and case 1 a TranscriptionController; the default,
        // reached by any other id, needs a MessageStyle.
        switch (this.id) {
            case 0:
                return PresentModeFragment.provideActiveVideoView((PresentModeFragment) this.target);
            case 1:
                return TranscriptionMgr.startTranscriptionPublic((TranscriptionController) this.target);
            default:
                return MessageStyleHelper.applyStyle((MessageStyle) this.target);
        }
    }
}
