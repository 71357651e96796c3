/*
 * A no-argument function that holds one untyped target and triggers a refresh on it. For kind 0
 * the target must be a full-transcription controller, passed to onRefreshRequested. For any other
 * kind it must be a state holder, passed to refreshState.
 */
package us.zoom.component.features.captions.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.component.features.captions.controller.ZmFullTranscriptionController;
import us.zoom.proguard.ZoomStateHolder;

public final class FullTranscriptionSwitchFunction0 implements Function0 {
    // Selects which of the merged bodies this instance runs.
    public final int kind;

    /**
     * Typed only by the cast inside invoke, so a mismatched target is accepted here and throws
     * ClassCastException on the first invoke.
     */
    public final Object target;

    public FullTranscriptionSwitchFunction0(Object obj, int kind) {
        this.kind = kind;

        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmFullTranscriptionUIKt.onRefreshRequested((ZmFullTranscriptionController) target);
            default:
                return ZoomStateHolder.refreshState((ZoomStateHolder) target);
        }
    }
}
