/*
 * Calls ZmCreateBOPage.onCancelClick on the captured page when which is 0, otherwise
 * ZmPMIMeetingFragment.dismissOnCloseForward on a captured fragment, and returns that result.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function0;

import us.zoom.premeeting.ui.ZmPMIMeetingFragment;

public final class CreateBoPageSupplierG implements Function0 {
    public final int which;
    public final Object target;

    public CreateBoPageSupplierG(Object obj, int which) {
        this.which = which;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.onCancelClick((ZmCreateBOPage) this.target);
            default:
                return ZmPMIMeetingFragment.dismissOnCloseForward((ZmPMIMeetingFragment) this.target);
        }
    }
}
