/*
 * Accepts a Long, unboxes it and discards it, so a null argument throws NullPointerException
 * instead of returning Unit.
 */
package us.zoom.component.businessline.meeting.layout.common.ui;

public final class DisclaimerLongFunction implements kotlin.jvm.functions.Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Long) obj).longValue();
        return kotlin.Unit.INSTANCE; // the dialog's { _: Long -> } (returnUnitForLong)
    }
}
