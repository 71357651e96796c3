/*
 * A Function1 over two calls. Selector 0 passes the stored PreferenceStringParser and a String
 * argument to onTextChanged. Any other selector passes the stored String and a j0_2 argument to
 * setPaneTitleSemantics.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.premeeting.ui.ZmPreMeetingListElementUI;
import us.zoom.proguard.PreferenceStringParser;

public final class CreateBoTextHandler implements Function1 {
    public final int kind;
    /**
     * Read as a PreferenceStringParser with selector 0 but as a String otherwise, while the
     * argument's expected type swaps as well.
     */
    public final Object target;

    public CreateBoTextHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.onTextChanged((PreferenceStringParser) this.target, (String) obj);
            default:
                return ZmPreMeetingListElementUI.setPaneTitleSemantics((String) this.target, (j0_2) obj);
        }
    }
}
