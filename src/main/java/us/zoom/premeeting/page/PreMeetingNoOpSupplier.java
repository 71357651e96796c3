/*
 * Exposes ZmPreMeetingPage.noOpActionPublic as a fieldless zero-argument Kotlin function that
 * returns its result.
 */
package us.zoom.premeeting.page;

import kotlin.jvm.functions.Function0;

public final class PreMeetingNoOpSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return ZmPreMeetingPage.noOpActionPublic();
    }
}
