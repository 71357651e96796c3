/*
 * Forwards a j0_2 argument to ZmPreMeetingPage.applyStatusSemanticsPublic as a fieldless
 * one-argument Kotlin function, returning its result.
 */
package us.zoom.premeeting.page;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

public final class PreMeetingStatusSemanticsFunction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return ZmPreMeetingPage.applyStatusSemanticsPublic((j0_2) value);
    }
}
