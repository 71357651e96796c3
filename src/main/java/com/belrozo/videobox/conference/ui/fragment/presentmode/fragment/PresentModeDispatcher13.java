/*
 * Forwards a no-argument invocation to one of five static methods, picking the method by an id set
 * once in the constructor and casting the stored target to that method's parameter type.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment;

import kotlin.jvm.functions.Function0;

import us.zoom.component.features.transcription.ui.fragment.ZmLiveTranscriptBottomSheetFragment;
import us.zoom.proguard.ToolbarController;
import us.zoom.proguard.TextProcessor;
import us.zoom.proguard.ViewStateHolder;

/** Shared lambda body; {@code id} selects which call runs. */
public final class PresentModeDispatcher13 implements Function0 {
    public final int id;
    public final Object target;

    public PresentModeDispatcher13(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Case 3 needs a String target and case 0 a PresentModeFragment; the default covers id 4
        // and any unlisted id, all of which expect a ViewStateHolder.
        switch (this.id) {
            case 0:
                return PresentModeFragment.provideShareInfoProvider((PresentModeFragment) this.target);
            case 1:
                return ZmLiveTranscriptBottomSheetFragment.onDismissRequested((ZmLiveTranscriptBottomSheetFragment) this.target);
            case 2:
                return ToolbarController.handleRefresh((ToolbarController) this.target);
            case 3:
                return TextProcessor.validate((String) this.target);
            default:
                return ViewStateHolder.refresh((ViewStateHolder) this.target);
        }
    }
}
