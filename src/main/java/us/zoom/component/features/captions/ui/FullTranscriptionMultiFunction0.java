/*
 * A no-argument function with four bodies chosen by kind: 0 returns the result of onScrollEnd, 1
 * returns StateDefaults.initialState, and 2 returns the result of ActionCallbacks.onClose.
 */
package us.zoom.component.features.captions.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ActionCallbacks;
import us.zoom.proguard.StateDefaults;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

public final class FullTranscriptionMultiFunction0 implements Function0 {
    // Selects which of the merged bodies this instance runs.
    public final int kind;

    public FullTranscriptionMultiFunction0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmFullTranscriptionUIKt.onScrollEnd();
            case 1:
                return StateDefaults.initialState();
            case 2:
                return ActionCallbacks.onClose();
            // Kind 3 and every value outside 0 to 2, such as -1 or 8, return the result of
            // defaultRecordingAction.
            default:
                return ZClipsRecordingElementUIKt.defaultRecordingAction();
        }
    }
}
