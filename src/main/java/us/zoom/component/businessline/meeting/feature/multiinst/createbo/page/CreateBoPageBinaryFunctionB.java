/*
 * Turns a stored page and int into a two-argument callback. invoke forwards them with its own
 * arguments, cast to b2.m_2 and Integer, to restartBody: on ZmCreateBOPage when which is 0, and on
 * ZmPreMeetingPage otherwise.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function2;

import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage;
import us.zoom.premeeting.page.ZmPreMeetingPage;

public final class CreateBoPageBinaryFunctionB implements Function2 {
    public final int which;
    public final ZmAbsComposePage page;
    public final int changed;

    public CreateBoPageBinaryFunctionB(ZmAbsComposePage zmAbsComposePage, int changed, int which) {
        this.which = which;
        this.page = zmAbsComposePage;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // which is final, so a given instance takes the same branch on every call; nothing checks
        // the page's class until the cast here runs.
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.restartBody((ZmCreateBOPage) this.page, this.changed, (b2.m_2) obj, (Integer) obj2);
            default:
                return ZmPreMeetingPage.restartBody((ZmPreMeetingPage) this.page, this.changed, (b2.m_2) obj, (Integer) obj2);
        }
    }
}
