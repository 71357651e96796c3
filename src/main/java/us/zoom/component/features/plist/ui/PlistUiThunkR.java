/*
 * A Kotlin Function0 that keeps only a kind. It returns ZmPListElementUIKt.noOpActionK() when kind
 * is 0, or ZmTopBarElementUIKt.callEmptyActionM() for any other value.
 */
package us.zoom.component.features.plist.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.inperson.ui.ZmTopBarElementUIKt;

public final class PlistUiThunkR implements Function0 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    public PlistUiThunkR(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmPListElementUIKt.noOpActionK();
            default:
                return ZmTopBarElementUIKt.callEmptyActionM();
        }
    }
}
