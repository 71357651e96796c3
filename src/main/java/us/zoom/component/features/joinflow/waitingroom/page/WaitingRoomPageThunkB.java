/*
 * Adapts one stored object into a Kotlin Function0 whose invoke() forwards it, cast per branch, to
 * one of five static calls chosen by kind and returns that call's result. The kind and the
 * captured type are paired only at construction, so a mismatch surfaces as a ClassCastException
 * when invoke() runs.
 */
package us.zoom.component.features.joinflow.waitingroom.page;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.advisory.view.AdvisoryMessageDisplayContainer;
import us.zoom.proguard.ZmPhoneHelper;
import us.zoom.proguard.ZmSessionHelper;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

public final class WaitingRoomPageThunkB implements Function0 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    public final Object captured;

    public WaitingRoomPageThunkB(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmWaitingRoomPage.skipWaitingAction((ZmWaitingRoomPage) this.captured);
            case 1:
                return ZmSessionHelper.resetSession((ZmSessionHelper) this.captured);
            case 2:
                return ZmPhoneHelper.resetPhone((ZmPhoneHelper) this.captured);
            case 3:
                return ZClipsRecordingElementUIKt.runClipHandler((Function0) this.captured);
            // Every kind outside 0 to 3 reaches updateDisplay, so captured must then be an
            // AdvisoryMessageDisplayContainer.
            default:
                return AdvisoryMessageDisplayContainer.updateDisplay((AdvisoryMessageDisplayContainer) this.captured);
        }
    }
}
