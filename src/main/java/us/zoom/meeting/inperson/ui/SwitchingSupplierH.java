/*
 * Zero-argument supplier: selector 0 returns the result of delegateNoopO from
 * ZmDefaultBottomControlbarElementUIKt, and any other selector returns the value of
 * ZmSettingsHelper.loadSettings().
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ZmSettingsHelper;

public final class SwitchingSupplierH implements Function0<Object> {
    public final int selector;
    public SwitchingSupplierH(int selector) {
        this.selector = selector;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return (ZmDefaultBottomControlbarElementUIKt.delegateNoopO());
            default: return ZmSettingsHelper.loadSettings();
        }
    }
}
