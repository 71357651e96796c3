/*
 * A no-argument callback that picks one of three calls by which and applies it to the captured
 * target. It calls ZmCreateBOPage.onBackClick for 0, MeetingHelperA.handleInvoke for 1, and
 * CalendarEventHelper.formatEventTitle on a GoogCalendarEvent for any other value.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import com.belrozo.videobox.ptapp.PTAppProtos;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.MeetingHelperA;
import us.zoom.proguard.CalendarEventHelper;

public final class CreateBoPageMapperA implements Function0 {
    public final int which;
    public final Object target;

    public CreateBoPageMapperA(Object obj, int which) {
        this.which = which;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.onBackClick((ZmCreateBOPage) this.target);
            case 1:
                return MeetingHelperA.handleInvoke((MeetingHelperA) this.target);
            default:
                return CalendarEventHelper.formatEventTitle((PTAppProtos.GoogCalendarEvent) this.target);
        }
    }
}
