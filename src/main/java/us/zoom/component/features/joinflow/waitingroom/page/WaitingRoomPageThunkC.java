/*
 * Turns a stored object and a kind code into a Kotlin Function0: invoke() casts captured to the
 * type the selected branch needs and returns the result of that static call. Six targets are
 * reachable: kinds 0 to 4 by exact match and every other value through the default branch.
 */
package us.zoom.component.features.joinflow.waitingroom.page;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.advisory.view.AdvisoryMessageDisplayContainer;
import us.zoom.proguard.ZmFeatureState;
import us.zoom.proguard.ZmPhoneHelper;
import us.zoom.proguard.ZmSessionHelper;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

public final class WaitingRoomPageThunkC implements Function0 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    public final Object captured;

    public WaitingRoomPageThunkC(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmWaitingRoomPage.dismissWithActivityAction((ZmWaitingRoomPage) this.captured);
            case 1:
                return ZmSessionHelper.updateSession((ZmSessionHelper) this.captured);
            case 2:
                return ZmFeatureState.refreshState((ZmFeatureState) this.captured);
            case 3:
                return ZmPhoneHelper.updatePhone((ZmPhoneHelper) this.captured);
            case 4:
                return ZClipsRecordingElementUIKt.runClipAction((Function0) this.captured);
            // For example, kind 5 and kind -1 both call
            // AdvisoryMessageDisplayContainer.resetDisplay, which needs captured to be that
            // container; kind 2 instead needs a ZmFeatureState.
            default:
                return AdvisoryMessageDisplayContainer.resetDisplay((AdvisoryMessageDisplayContainer) this.captured);
        }
    }
}
