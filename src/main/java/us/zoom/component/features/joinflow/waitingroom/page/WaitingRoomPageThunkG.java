/*
 * A Kotlin Function0 that forwards its captured object to one of three static calls picked by kind
 * and returns the call's result. Kind 0 needs a ZmWaitingRoomPage, kind 1 a Function0, and any
 * other kind a ZmContentState; otherwise the cast in invoke() throws.
 */
package us.zoom.component.features.joinflow.waitingroom.page;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.inperson.ui.ZmLttContentElementUIKt;
import us.zoom.proguard.ZmContentState;

public final class WaitingRoomPageThunkG implements Function0 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    public final Object captured;

    public WaitingRoomPageThunkG(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmWaitingRoomPage.onReadyAction((ZmWaitingRoomPage) this.captured);
            case 1:
                return ZmLttContentElementUIKt.runLttCallback((Function0) this.captured);
            default:
                return ZmContentState.refreshContent((ZmContentState) this.captured);
        }
    }
}
