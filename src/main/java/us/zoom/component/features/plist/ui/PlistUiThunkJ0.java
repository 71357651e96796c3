/*
 * A Kotlin Function0 that carries only a kind code; invoke() returns the result of one of six
 * parameterless static calls and keeps nothing between calls. Kinds 0 to 4 match exactly, so kind
 * 2 calls ZmUiDefaults.noOpCancel(), while 5 and every unmatched value reach
 * ZmSettingDefaults.noOpSetting().
 */
package us.zoom.component.features.plist.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.inperson.ui.ZmTopBarElementUIKt;
import us.zoom.proguard.ZmDialogDefaults;
import us.zoom.proguard.ZmMenuDefaults;
import us.zoom.proguard.ZmSettingDefaults;
import us.zoom.proguard.ZmUiDefaults;

public final class PlistUiThunkJ0 implements Function0 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    public PlistUiThunkJ0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmPListElementUIKt.doNothingEntry();
            case 1:
                return ZmTopBarElementUIKt.callEmptyActionG();
            case 2:
                return ZmUiDefaults.noOpCancel();
            case 3:
                return ZmDialogDefaults.noOpDialog();
            case 4:
                return ZmMenuDefaults.noOpHide();
            default:
                return ZmSettingDefaults.noOpSetting();
        }
    }
}
