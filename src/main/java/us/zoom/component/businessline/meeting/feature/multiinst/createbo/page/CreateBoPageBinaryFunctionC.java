/*
 * Wraps a page and an int as a two-argument callback. invoke passes the page, the changed value
 * and its two arguments, cast to b2.m_2 and Integer, to restartSection: ZmCreateBOPage's version
 * for which 0, and ZmPreMeetingPage's version for every other value.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function2;

import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage;
import us.zoom.premeeting.page.ZmPreMeetingPage;

public final class CreateBoPageBinaryFunctionC implements Function2 {
    public final int which;
    public final ZmAbsComposePage page;
    public final int changed;

    public CreateBoPageBinaryFunctionC(ZmAbsComposePage zmAbsComposePage, int changed, int which) {
        this.which = which;
        this.page = zmAbsComposePage;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any which other than 0 selects the ZmPreMeetingPage branch, so the page must then be a
        // ZmPreMeetingPage or the cast throws ClassCastException.
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.restartSection((ZmCreateBOPage) this.page, this.changed, (b2.m_2) obj, (Integer) obj2);
            default:
                return ZmPreMeetingPage.restartSection((ZmPreMeetingPage) this.page, this.changed, (b2.m_2) obj, (Integer) obj2);
        }
    }
}
