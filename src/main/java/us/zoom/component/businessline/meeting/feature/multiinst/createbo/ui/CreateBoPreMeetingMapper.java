/*
 * A Function1 without a receiver. Selector 0 casts the argument to j0_2 for applyTitleSemantics.
 * Any other selector casts it to MeetingListItem and returns
 * ZmPreMeetingListElementUI.buildTrailingSlot of it.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.premeeting.ui.ZmPreMeetingListElementUI;
import us.zoom.proguard.MeetingListItem;

public final class CreateBoPreMeetingMapper implements Function1 {
    /**
     * Decides how invoke casts its argument; a value that does not suit the argument fails with
     * ClassCastException.
     */
    public final int kind;

    public CreateBoPreMeetingMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.applyTitleSemantics((j0_2) obj);
            default:
                return ZmPreMeetingListElementUI.buildTrailingSlot((MeetingListItem) obj);
        }
    }
}
