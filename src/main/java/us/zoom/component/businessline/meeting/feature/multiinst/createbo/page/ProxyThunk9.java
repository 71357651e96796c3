/*
 * Defers a no-argument call on the captured target, chosen by $flag. Flag 0 calls
 * ZmCreateBOPage.closePage, and any other value passes the target to
 * ZmPreMeetingPage.setTrueFlagUnit.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import b2.x1_2;

import kotlin.jvm.functions.Function0;

import us.zoom.premeeting.page.ZmPreMeetingPage;

public final class ProxyThunk9 implements Function0 {
    public final int $flag;
    public final Object target;

    public ProxyThunk9(Object object, int flag) {
        this.$flag = flag;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.$flag) {
            default: {
                return ZmPreMeetingPage.setTrueFlagUnit((x1_2)this.target);
            }
            case 0: 
        }
        return ZmCreateBOPage.closePage((ZmCreateBOPage)this.target);
    }
}
