/*
 * Adapts a two-argument callback to a page render call chosen by $flag. Flag 0 calls
 * ZmCreateBOPage.renderBody, and any other value calls ZmPreMeetingPage.showSpacerWrapper. The
 * stored page must be the concrete type the chosen branch casts to, or the call throws
 * ClassCastException.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function2;

import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage;
import us.zoom.premeeting.page.ZmPreMeetingPage;

public final class ProxyBiFunctionPreMeeting implements Function2 {
    public final int $flag;
    public final ZmAbsComposePage $context;
    public final int $index;

    /**
     * Unlike the other two-argument adapters here, this one takes the page first and the flag
     * last.
     */
    public ProxyBiFunctionPreMeeting(ZmAbsComposePage page, int index, int flag) {
        this.$flag = flag;
        this.$context = page;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.$flag) {
            default: {
                return ZmPreMeetingPage.showSpacerWrapper((ZmPreMeetingPage)this.$context, this.$index, (b2.m_2)object, ((Integer)object2).intValue());
            }
            case 0: 
        }
        return ZmCreateBOPage.renderBody((ZmCreateBOPage)this.$context, this.$index, (b2.m_2)object, ((Integer)object2).intValue());
    }
}
