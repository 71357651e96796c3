/*
 * A Kotlin Function0 that carries only a kind code and, on invoke(), returns the result of one of
 * five parameterless static calls. Kinds 0 to 3 each pick a specific method; 4 and every other
 * value, such as -1 or 12, reach ZmPanelDefaults.noOpOpen().
 */
package us.zoom.component.features.plist.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.inperson.ui.ZmTopBarElementUIKt;
import us.zoom.proguard.ZmItemDefaults;
import us.zoom.proguard.ZmPanelDefaults;
import us.zoom.proguard.ZmUiDefaults;

public final class PlistUiThunkA0 implements Function0 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    public PlistUiThunkA0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmPListElementUIKt.noOpActionW2();
            case 1:
                return ZmTopBarElementUIKt.callEmptyActionV();
            case 2:
                return ZmUiDefaults.noOpClick();
            case 3:
                return ZmItemDefaults.noOpSelect();
            default:
                return ZmPanelDefaults.noOpOpen();
        }
    }
}
