/*
 * A no-argument callback over one captured target. which 0 calls ZmCreateBOPage.onCreateClick on a
 * ZmCreateBOPage, and any other value calls MeetingHelperD.handleInvoke on a MeetingHelperD,
 * returning the result.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.MeetingHelperD;

public final class CreateBoPageSupplierH implements Function0 {
    public final int which;
    public final Object target;

    public CreateBoPageSupplierH(Object obj, int which) {
        this.which = which;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.onCreateClick((ZmCreateBOPage) this.target);
            default:
                return MeetingHelperD.handleInvoke((MeetingHelperD) this.target);
        }
    }
}
