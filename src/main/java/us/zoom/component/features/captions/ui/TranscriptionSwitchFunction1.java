/*
 * A one-argument function that pairs a stored target with the argument it receives. Kind 0 passes
 * a full-transcription controller and the argument, cast to b2.w0_2, to onDisposeEffect.
 */
package us.zoom.component.features.captions.ui;

import kotlin.jvm.functions.Function1;

import us.zoom.component.features.captions.controller.ZmFullTranscriptionController;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

public final class TranscriptionSwitchFunction1 implements Function1 {
    // Selects which of the merged bodies this instance runs.
    public final int kind;

    public final Object target;

    public TranscriptionSwitchFunction1(Object obj, int kind) {
        this.kind = kind;

        this.target = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return ZmFullTranscriptionUIKt.onDisposeEffect((ZmFullTranscriptionController) target, (b2.w0_2) p0);
            default:
                // For every other kind the argument order flips: the received Float goes first,
                // and the stored target, cast to Function1, goes second.
                return ZClipsRecordingElementUIKt.onProgressChanged((Float) p0, (Function1) this.target);
        }
    }
}
