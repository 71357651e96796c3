/*
 * Zero-argument supplier choosing by selector: 0 runs callEmptyActionA, 1 returns
 * ChatPanelHelper.panelAlt(), and any other value returns VisualHelper.defaultVisual().
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ChatPanelHelper;
import us.zoom.proguard.VisualHelper;

public final class SwitchingSupplierG implements Function0<Object> {
    public final int selector;
    public SwitchingSupplierG(int selector) {
        this.selector = selector;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return ZmTopBarElementUIKt.callEmptyActionA();
            case 1: return ChatPanelHelper.panelAlt();
            default: return VisualHelper.defaultVisual();
        }
    }
}
