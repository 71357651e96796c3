/*
 * A no-argument function whose kind picks its body: kind 0 returns the result of noOpPause, and
 * any other kind, negatives included, returns the result of ToolbarCallbacks.onShare.
 */
package us.zoom.component.features.captions.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ToolbarCallbacks;

public final class CaptionFlagFunction0 implements Function0 {
    // Selects which of the merged bodies this instance runs.
    public final int kind;

    public CaptionFlagFunction0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmCaptionComponentsKt.noOpPause();
            default:
                return ToolbarCallbacks.onShare();
        }
    }
}
