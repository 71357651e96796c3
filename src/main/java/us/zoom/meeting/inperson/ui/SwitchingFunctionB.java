/*
 * Three-way router for one argument: selector 0 passes a j0_2 to applySemanticsWrapper, 1 passes a
 * String to trackEvent, and every other value passes a PrecheckListener to
 * ListHelper.unbindListener.
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ListHelper;
import us.zoom.proguard.PrecheckListener;
import us.zoom.proguard.TrackingEventHelper;
import r3.j0_2;

public final class SwitchingFunctionB implements Function1<Object, Object> {
    public final int selector;
    public SwitchingFunctionB(int selector) {
        this.selector = selector;
    }
    @Override
    public final Object invoke(Object arg) {
        switch (selector) {
            case 0: return ZmLttContentElementUIKt.applySemanticsWrapper((j0_2) arg);
            case 1: return (TrackingEventHelper.trackEvent((String) arg));
            // Reached for any selector besides 0 and 1, negatives included.
            default: return (ListHelper.unbindListener((PrecheckListener) arg));
        }
    }
}
