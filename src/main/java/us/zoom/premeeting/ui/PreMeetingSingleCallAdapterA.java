/*
 * Exposes one static call as a Kotlin one-argument function, casting the argument to j0_2 and
 * returning the call's result.
 */
package us.zoom.premeeting.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

/**
 * Adapter for a single call.
 * ZmPreMeetingListElementUI.clearSemanticsSlot(...)
 */
public final class PreMeetingSingleCallAdapterA implements Function1 {
    @Override
    public final Object invoke(Object arg0) {
        return ZmPreMeetingListElementUI.clearSemanticsSlot((j0_2) arg0);
    }
}
