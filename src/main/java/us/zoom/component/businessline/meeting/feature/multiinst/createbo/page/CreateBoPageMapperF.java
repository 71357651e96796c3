/*
 * Maps one argument by which: 0 applies ZmCreateBOPage.applyListSemantics to an r3.j0_2, and every
 * other value returns MeetingHelperB.getEventKey for a MeetingEventA. The argument must have the
 * type its branch casts to.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MeetingEventA;
import us.zoom.proguard.MeetingHelperB;

public final class CreateBoPageMapperF implements Function1 {
    public final int which;

    public CreateBoPageMapperF(int which) {
        this.which = which;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.applyListSemantics((r3.j0_2) obj);
            default:
                return MeetingHelperB.getEventKey((MeetingEventA) obj);
        }
    }
}
