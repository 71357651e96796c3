/*
 * Adapts a stored target into a no-argument Kotlin Function0 whose invoke picks one of two static
 * calls by the kind code, so one class serves two call sites.
 */
package us.zoom.aicplus.conf.newflow;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.PanelDelegate;

public final class ProxyFunction0 implements Function0 {

    public final int kind;

    public final Object target;

    public ProxyFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 expects target to be a Function0. Every other kind value, negatives included,
        // falls to the default branch and expects a PanelDelegate. A mismatched target fails with
        // ClassCastException only here, not in the constructor.
        switch (this.kind) {
            case 0:
                return StopAICompanionUIKt.invokeActionEntry((Function0) this.target);
            default:
                return PanelDelegate.onPanelAction((PanelDelegate) this.target);
        }
    }
}
