/*
 * Wraps four static calls in a Kotlin Function0, picking one by kind and handing it the stored
 * captured object cast to that call's parameter type. invoke() returns whatever the chosen call
 * returns, so this object can go wherever a no-argument lambda is expected.
 */
package us.zoom.component.features.joinflow.waitingroom.page;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ZmPhoneHelper;
import us.zoom.proguard.ZmSessionHelper;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

public final class WaitingRoomPageThunkA implements Function0 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    public final Object captured;

    public WaitingRoomPageThunkA(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmWaitingRoomPage.attachActivityAction((ZmWaitingRoomPage) this.captured);
            case 1:
                return ZmSessionHelper.refreshSession((ZmSessionHelper) this.captured);
            case 2:
                return ZmPhoneHelper.refreshPhone((ZmPhoneHelper) this.captured);
            // Any kind other than 0, 1 or 2, negative values included, lands here, so new
            // WaitingRoomPageThunkA(f, 9) calls runClipCallback(f) and captured must then be a
            // Function0.
            default:
                return ZClipsRecordingElementUIKt.runClipCallback((Function0) this.captured);
        }
    }
}
