/*
 * A Kotlin Function0 with two routes: kind 0 passes the captured ZmWaitingRoomPage to
 * pauseWaitingAction, and any other kind passes captured, cast to Function0, to
 * ZClipsRecordingElementUIKt.runClipListener. invoke() returns that call's result unchanged.
 */
package us.zoom.component.features.joinflow.waitingroom.page;

import kotlin.jvm.functions.Function0;

import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

public final class WaitingRoomPageThunkH implements Function0 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    public final Object captured;

    public WaitingRoomPageThunkH(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmWaitingRoomPage.pauseWaitingAction((ZmWaitingRoomPage) this.captured);
            default:
                return ZClipsRecordingElementUIKt.runClipListener((Function0) this.captured);
        }
    }
}
