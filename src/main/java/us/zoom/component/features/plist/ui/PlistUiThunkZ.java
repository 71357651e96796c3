/*
 * A Kotlin Function0 that holds only a kind and returns the result of one of three parameterless
 * static calls: noOpActionQ for 0, ZmTopBarElementUIKt.callEmptyActionU for 1, and
 * ZmUiDefaults.noOpBack for every other value.
 */
package us.zoom.component.features.plist.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.inperson.ui.ZmTopBarElementUIKt;
import us.zoom.proguard.ZmUiDefaults;

public final class PlistUiThunkZ implements Function0 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    public PlistUiThunkZ(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmPListElementUIKt.noOpActionQ();
            case 1:
                return ZmTopBarElementUIKt.callEmptyActionU();
            default:
                return ZmUiDefaults.noOpBack();
        }
    }
}
