/*
 * A Function1 holding a String. Selector 0 passes the String and a j0_2 argument to
 * applyTitleDescription. Any other selector passes them to
 * ZmPreMeetingListElementUI.setTitleSemantics.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.premeeting.ui.ZmPreMeetingListElementUI;

public final class CreateBoStringHandler implements Function1 {
    public final int kind;
    /**
     * Typed as String rather than Object, so both branches use it without a cast.
     */
    public final String text;

    public CreateBoStringHandler(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.applyTitleDescription(this.text, (j0_2) obj);
            default:
                return ZmPreMeetingListElementUI.setTitleSemantics(this.text, (j0_2) obj);
        }
    }
}
