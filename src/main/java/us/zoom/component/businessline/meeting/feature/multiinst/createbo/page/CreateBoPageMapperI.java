/*
 * Captures a string and, when invoked, applies it with the r3.j0_2 it receives. For which 0 it
 * uses ZmCreateBOPage.applyLabelSemantics, and for any other which it uses
 * ZmPMIMeetingFragment.applyClearSemanticsForward.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function1;

import us.zoom.premeeting.ui.ZmPMIMeetingFragment;

public final class CreateBoPageMapperI implements Function1 {
    public final int which;
    public final String text;

    public CreateBoPageMapperI(String str, int which) {
        this.which = which;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.applyLabelSemantics(this.text, (r3.j0_2) obj);
            default:
                return ZmPMIMeetingFragment.applyClearSemanticsForward(this.text, (r3.j0_2) obj);
        }
    }
}
