/*
 * Maps one argument through a static method chosen by which, with no captured target. It uses
 * ZmCreateBOPage.mapDialogStateToKey for a CreateBoDialogState at 0,
 * ZmPreMeetingPage.applyPageSemantics for an r3.j0_2 at 1, and MeetingHelperB.isEventVisible for a
 * MeetingEventA otherwise.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function1;

import us.zoom.premeeting.page.ZmPreMeetingPage;
import us.zoom.proguard.MeetingEventA;
import us.zoom.proguard.MeetingHelperB;
import us.zoom.proguard.CreateBoDialogState;

public final class CreateBoPageMapperE implements Function1 {
    public final int which;

    public CreateBoPageMapperE(int which) {
        this.which = which;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.mapDialogStateToKey((CreateBoDialogState) obj);
            case 1:
                return ZmPreMeetingPage.applyPageSemantics((r3.j0_2) obj);
            default:
                return MeetingHelperB.isEventVisible((MeetingEventA) obj);
        }
    }
}
