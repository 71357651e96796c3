/*
 * A Kotlin Function0 that holds only a kind code and whose invoke() returns the result of one of
 * five parameterless static calls. Kinds 0 to 3 select a specific method, while 4 and any other
 * value call IPTPhoneServiceOb.newInstance(). Nothing is cached, so that call repeats on every
 * invoke.
 */
package us.zoom.component.features.plist.ui;

import com.belrozo.videobox.sip.jni.IPTPhoneServiceOb;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.inperson.ui.ZmTopBarElementUIKt;
import us.zoom.proguard.ZmPanelDefaults;
import us.zoom.proguard.ZmUiDefaults;

public final class PlistUiThunkG0 implements Function0 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    public PlistUiThunkG0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmPListElementUIKt.noOpActionG();
            case 1:
                return ZmTopBarElementUIKt.callEmptyActionF();
            case 2:
                return ZmUiDefaults.noOpConfirm();
            case 3:
                return ZmPanelDefaults.noOpToggle();
            default:
                return IPTPhoneServiceOb.newInstance();
        }
    }
}
