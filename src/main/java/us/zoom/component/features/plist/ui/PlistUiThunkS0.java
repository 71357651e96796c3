/*
 * A Kotlin Function0 that keeps only a kind. It returns the result of
 * ZmPListElementUIKt.noOpActionW() for kind 0, or of ZmTopBarElementUIKt.callEmptyActionY() for
 * every other kind.
 */
package us.zoom.component.features.plist.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.inperson.ui.ZmTopBarElementUIKt;

public final class PlistUiThunkS0 implements Function0 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    public PlistUiThunkS0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmPListElementUIKt.noOpActionW();
            default:
                return ZmTopBarElementUIKt.callEmptyActionY();
        }
    }
}
