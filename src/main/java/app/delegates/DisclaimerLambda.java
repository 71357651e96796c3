/*
 * Kind 0 returns the f2_2 target's c.b.k Double, with 1.2 used in place of null. Any other kind
 * passes the target, as a Function0, to
 * ZmConsolidatedCustomDisclaimerUIKt.invokeAndReturnTrueForCaller and returns its result.
 */
package app.delegates;

import app.delegates.f2_2;

import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.layout.common.ui.ZmConsolidatedCustomDisclaimerUIKt;

public final class DisclaimerLambda implements Function0 {
    public final int kind;
    public final Object target;

    public DisclaimerLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Double value = ((f2_2) this.target).c.b.k;
                // The double is boxed back to a Double because invoke returns Object.
                return value != null ? value.doubleValue() : 1.2d;
            default:
                return ZmConsolidatedCustomDisclaimerUIKt.invokeAndReturnTrueForCaller((Function0) this.target);
        }
    }
}
