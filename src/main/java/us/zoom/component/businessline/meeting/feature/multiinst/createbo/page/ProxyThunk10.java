/*
 * Defers a no-argument call on the captured target, chosen by $flag. Flag 0 calls
 * ZmCreateBOPage.onConfirmClicked, flag 1 calls MeetingHelperA.onMeetingAction, and any other
 * value passes a GoogCalendarEvent to CalendarEventHelper.joinEvent. The target is cast only on
 * invoke, so a wrong type fails then and not at construction.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import com.belrozo.videobox.ptapp.PTAppProtos;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.MeetingHelperA;
import us.zoom.proguard.CalendarEventHelper;

public final class ProxyThunk10 implements Function0 {
    public final int $flag;
    public final Object target;

    public ProxyThunk10(Object object, int flag) {
        this.$flag = flag;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.$flag) {
            default: {
                return CalendarEventHelper.joinEvent((PTAppProtos.GoogCalendarEvent)this.target);
            }
            case 1: {
                return MeetingHelperA.onMeetingAction((MeetingHelperA)this.target);
            }
            case 0: 
        }
        return ZmCreateBOPage.onConfirmClicked((ZmCreateBOPage)this.target);
    }
}
