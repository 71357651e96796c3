/*
 * A no-argument supplier over one captured target. For which 0 it returns ZmCreateBOPage.readState
 * of an x1_2, so the state is read when invoke runs rather than when the supplier is built. For
 * other values it returns CalendarEventHelper.formatEventTime of a GoogCalendarEvent.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import b2.x1_2;

import com.belrozo.videobox.ptapp.PTAppProtos;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.CalendarEventHelper;

public final class CreateBoPageSupplierD implements Function0 {
    public final int which;
    public final Object target;

    public CreateBoPageSupplierD(Object obj, int which) {
        this.which = which;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.readState((x1_2) this.target);
            default:
                return CalendarEventHelper.formatEventTime((PTAppProtos.GoogCalendarEvent) this.target);
        }
    }
}
