/*
 * A no-argument callback that runs one of three calls on its captured target, chosen by which. It
 * calls ZmCreateBOPage.onCloseClick for 0, ZmPreMeetingPage.readStateValue on a q4_2 for 1, and
 * CalendarEventHelper.formatEventLocation on a GoogCalendarEvent otherwise. The target's class
 * must match the branch, or the cast throws.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import b2.q4_2;

import com.belrozo.videobox.ptapp.PTAppProtos;

import kotlin.jvm.functions.Function0;

import us.zoom.premeeting.page.ZmPreMeetingPage;
import us.zoom.proguard.CalendarEventHelper;

public final class CreateBoPageMapperB implements Function0 {
    public final int which;
    public final Object target;

    public CreateBoPageMapperB(Object obj, int which) {
        this.which = which;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.onCloseClick((ZmCreateBOPage) this.target);
            case 1:
                return ZmPreMeetingPage.readStateValue((q4_2) this.target);
            default:
                return CalendarEventHelper.formatEventLocation((PTAppProtos.GoogCalendarEvent) this.target);
        }
    }
}
