/*
 * A no-argument callback over one captured target. which 0 calls ZmCreateBOPage.onDismissClick on
 * a ZmCreateBOPage, and any other value calls MeetingHelperC.handleInvoke on a MeetingHelperC; it
 * returns that call's result.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.MeetingHelperC;

public final class CreateBoPageSupplierF implements Function0 {
    public final int which;
    public final Object target;

    public CreateBoPageSupplierF(Object obj, int which) {
        this.which = which;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.onDismissClick((ZmCreateBOPage) this.target);
            default:
                return MeetingHelperC.handleInvoke((MeetingHelperC) this.target);
        }
    }
}
