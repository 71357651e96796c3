/*
 * Keeps only kind: 0 calls ZmPreMeetingPage.invokeDismissFragment and any other value calls
 * BooleanHelper.evaluate. Both calls take no arguments and their results are returned.
 */
package us.zoom.premeeting.page;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.BooleanHelper;

/** Shared lambda class; {@code kind} selects the body to run. */
public final class PreMeetingSwitchSupplier5 implements Function0 {
    public final int kind;

    public PreMeetingSwitchSupplier5(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmPreMeetingPage.invokeDismissFragment();
            default:
                return BooleanHelper.evaluate();
        }
    }
}
