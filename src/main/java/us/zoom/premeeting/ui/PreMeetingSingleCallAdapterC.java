/*
 * Holds no state and forwards its one argument, cast to j0_2, to a single static call, returning
 * that call's result.
 */
package us.zoom.premeeting.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

/**
 * Adapter for a single call.
 * ZmPreMeetingListElementUI.setTestTagSemantics(...)
 */
public final class PreMeetingSingleCallAdapterC implements Function1 {
    @Override
    public final Object invoke(Object arg0) {
        return ZmPreMeetingListElementUI.setTestTagSemantics((j0_2) arg0);
    }
}
