/*
 * Binds a page and an int into a two-argument callback. invoke casts its arguments to b2.m_2 and
 * Integer and passes them, after the stored page and changed value, to one of two methods. It
 * calls ZmCreateBOPage.restartContent when which is 0 and ZmPreMeetingPage.showTipCardWrapper for
 * any other value.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function2;

import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage;
import us.zoom.premeeting.page.ZmPreMeetingPage;

public final class CreateBoPageBinaryFunctionA implements Function2 {
    public final int which;
    public final ZmAbsComposePage page;
    public final int changed;

    public CreateBoPageBinaryFunctionA(ZmAbsComposePage zmAbsComposePage, int changed, int which) {
        this.which = which;
        this.page = zmAbsComposePage;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The page is checked only here, so a page whose class does not match the branch fails
        // with ClassCastException on each invoke.
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.restartContent((ZmCreateBOPage) this.page, this.changed, (b2.m_2) obj, (Integer) obj2);
            default:
                return ZmPreMeetingPage.showTipCardWrapper((ZmPreMeetingPage) this.page, this.changed, (b2.m_2) obj, (Integer) obj2);
        }
    }
}
