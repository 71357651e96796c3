/*
 * A no-argument function whose kind picks its body: kind 0 returns the result of noOpRefresh, and
 * every other kind, such as 1 or -3, returns the result of ListCallbacks.onItemRemoved.
 */
package us.zoom.component.features.captions.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ListCallbacks;

public final class CaptionDefaultAltFunction0 implements Function0 {
    // Selects which of the merged bodies this instance runs.
    public final int kind;

    public CaptionDefaultAltFunction0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmCaptionComponentsKt.noOpRefresh();
            default:
                return ListCallbacks.onItemRemoved();
        }
    }
}
