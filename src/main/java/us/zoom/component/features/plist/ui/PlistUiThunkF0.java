/*
 * A Kotlin Function0 that stores only a kind code; each invoke() returns the result of one of six
 * parameterless static calls, with kinds 0 to 4 matching exactly. Any other kind reaches
 * ZmPanelDefaults.noOpClose(). No state is captured, so instances with the same kind behave alike.
 */
package us.zoom.component.features.plist.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.inperson.ui.ZmTopBarElementUIKt;
import us.zoom.proguard.ZmItemDefaults;
import us.zoom.proguard.ZmMenuDefaults;
import us.zoom.proguard.ZmPanelDefaults;
import us.zoom.proguard.ZmUiDefaults;

public final class PlistUiThunkF0 implements Function0 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    public PlistUiThunkF0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmPListElementUIKt.noOpActionV0();
            case 1:
                return ZmTopBarElementUIKt.callEmptyActionB();
            case 2:
                return ZmUiDefaults.noOpDismiss();
            case 3:
                return ZmItemDefaults.noOpExpand();
            case 4:
                return ZmMenuDefaults.noOpShow();
            default:
                return ZmPanelDefaults.noOpClose();
        }
    }
}
