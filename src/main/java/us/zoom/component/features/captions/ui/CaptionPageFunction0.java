/*
 * A no-argument function that holds one untyped target. For kind 0 the target must be a Function0,
 * which goes to invokeCallbackSecond. For any other kind it must be the recording page, which goes
 * to handleRecordingAction.
 */
package us.zoom.component.features.captions.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.zclips.ui.recording.ZClipsRecordingPage;

public final class CaptionPageFunction0 implements Function0 {
    // Selects which of the merged bodies this instance runs.
    public final int kind;

    /**
     * The target is cast only inside invoke, so a target that does not match kind is accepted at
     * construction and fails with ClassCastException when invoked.
     */
    public final Object target;

    public CaptionPageFunction0(Object obj, int kind) {
        this.kind = kind;

        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmCaptionComponentsKt.invokeCallbackSecond((Function0) target);
            default:
                return ZClipsRecordingPage.handleRecordingAction((ZClipsRecordingPage) target);
        }
    }
}
