/*
 * Forwards the invoke argument, together with the captured target, to one of two static calls
 * picked by kind.
 */
package us.zoom.premeeting.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.proguard.FloatStateUpdater;

/**
 * Route one-arg invocations with a captured target.
 * kind 0 -> ZmPreMeetingListElementUI.setTooltipSemantics(...)
 * kind 1 -> FloatStateUpdater.updateFloatState(...)
 */
public final class PreMeetingOneArgRouterF implements Function1 {
    public final int kind;
    public final Object target;

    public PreMeetingOneArgRouterF(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (kind) {
            case 0:
                return ZmPreMeetingListElementUI.setTooltipSemantics((String) target, (j0_2) arg0);
            default:
                // Here target must be a b2.x1_2 and the argument a boxed Float; either mismatch
                // throws ClassCastException.
                return FloatStateUpdater.updateFloatState((b2.x1_2) target, (Float) arg0);
        }
    }
}
