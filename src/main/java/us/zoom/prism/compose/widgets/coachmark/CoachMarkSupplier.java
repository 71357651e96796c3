/*
 * A no-argument function that returns invokeNoOp's result on every call.
 */
package us.zoom.prism.compose.widgets.coachmark;

import kotlin.jvm.functions.Function0;

public final class CoachMarkSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return ZMPrismCoachMarkKt.invokeNoOp();
    }
}
