/*
 * Has three bodies selected by kind: 0 runs the meeting-now action on a ZmPreMeetingPage, 1
 * returns ListHelper.copy of the target, and any other kind resolves the target via ValueHelper.
 */
package us.zoom.premeeting.page;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ListHelper;
import us.zoom.proguard.ValueHelper;

/** Shared lambda class; {@code kind} selects the body to run. */
public final class PreMeetingSwitchSupplier3 implements Function0 {
    public final int kind;
    public final Object target;

    public PreMeetingSwitchSupplier3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmPreMeetingPage.invokeMeetingNowAction((ZmPreMeetingPage) this.target);
            case 1:
                return ListHelper.copy((ListHelper) this.target);
            // Default catches every kind besides 0 and 1, for example 2 or -1, so the target must
            // then be a ValueHelper.
            default:
                return ValueHelper.resolve((ValueHelper) this.target);
        }
    }
}
