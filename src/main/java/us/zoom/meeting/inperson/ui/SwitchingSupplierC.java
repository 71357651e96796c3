/*
 * Zero-argument supplier that returns the result of callEmptyActionO for selector 0 and of
 * ScreenHelper.defaultScreen() for any other selector.
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ScreenHelper;

public final class SwitchingSupplierC implements Function0<Object> {
    public final int selector;
    public SwitchingSupplierC(int selector) {
        this.selector = selector;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return ZmTopBarElementUIKt.callEmptyActionO();
            default: return ScreenHelper.defaultScreen();
        }
    }
}
