/*
 * A one-argument mapper whose only field is which. For 0 it applies
 * ZmCreateBOPage.applyTitleSemantics to an r3.j0_2, and for 1 it passes a Boolean to
 * BooleanHelper.mapBoolean. Any other value sends a UniversalUiEvent through
 * ZmLeaveSessionUniversalUiSink.dispatchOnLeaveMeeting.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmLeaveSessionUniversalUiSink;
import us.zoom.proguard.UniversalUiEvent;
import us.zoom.proguard.BooleanHelper;

public final class CreateBoPageMapperD implements Function1 {
    public final int which;

    public CreateBoPageMapperD(int which) {
        this.which = which;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.applyTitleSemantics((r3.j0_2) obj);
            case 1:
                return BooleanHelper.mapBoolean((Boolean) obj);
            default:
                return ZmLeaveSessionUniversalUiSink.dispatchOnLeaveMeeting((UniversalUiEvent) obj);
        }
    }
}
