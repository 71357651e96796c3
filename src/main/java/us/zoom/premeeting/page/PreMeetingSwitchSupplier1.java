/*
 * Pairs a captured target with a ZMActivity in a zero-argument supplier. Kind 0 treats the target
 * as a ZmPreMeetingPage and calls invokeCalendarPublic. Any other kind treats it as a
 * CrossBannerItem for CalendarEventHelper.showBanner. Either call's result is returned unchanged.
 */
package us.zoom.premeeting.page;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.CalendarEventHelper;
import us.zoom.proguard.CrossBannerItem;
import us.zoom.uicommon.activity.ZMActivity;

/** Shared lambda class; {@code kind} selects the body to run. */
public final class PreMeetingSwitchSupplier1 implements Function0 {
    public final int kind;
    public final ZMActivity activity;
    /**
     * Runtime type depends on kind; a mismatch throws ClassCastException in invoke.
     */
    public final Object target;

    public PreMeetingSwitchSupplier1(Object target, ZMActivity activity, int kind) {
        this.kind = kind;
        this.target = target;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmPreMeetingPage.invokeCalendarPublic((ZmPreMeetingPage) this.target, this.activity);
            default:
                return CalendarEventHelper.showBanner((CrossBannerItem) this.target, this.activity);
        }
    }
}
