/*
 * A one-argument mapper chosen by which. For 0 it passes an s2.s_2 to
 * ZmCreateBOPage.handleNameInput, and for any other value it passes a MeetingEventA to
 * MeetingHelperB.getEventLabel and returns its result.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MeetingEventA;
import us.zoom.proguard.MeetingHelperB;

public final class CreateBoPageMapperG implements Function1 {
    public final int which;

    public CreateBoPageMapperG(int which) {
        this.which = which;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.handleNameInput((s2.s_2) obj);
            default:
                return MeetingHelperB.getEventLabel((MeetingEventA) obj);
        }
    }
}
