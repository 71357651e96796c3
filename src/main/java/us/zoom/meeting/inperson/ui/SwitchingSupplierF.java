/*
 * Zero-argument supplier choosing among three calls: 0 runs callEmptyActionW, 1 returns
 * ChatPanelHelper.panelDefault(), and all other selectors return PanelStateHelper.panelState().
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.PanelStateHelper;
import us.zoom.proguard.ChatPanelHelper;

public final class SwitchingSupplierF implements Function0<Object> {
    public final int selector;
    public SwitchingSupplierF(int selector) {
        this.selector = selector;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return ZmTopBarElementUIKt.callEmptyActionW();
            case 1: return ChatPanelHelper.panelDefault();
            default: return PanelStateHelper.panelState();
        }
    }
}
