/*
 * Zero-argument supplier with five branches keyed by selector: 0 runs callEmptyActionH, 1
 * panelToggle, 2 createState, 3 createTimer, and any other value returns
 * PanelStateHelper.panelCount().
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ChatPanelHelper;
import us.zoom.proguard.PanelStateHelper;
import us.zoom.proguard.StateFactory;
import us.zoom.proguard.TimerHelper;

public final class SwitchingSupplierI implements Function0<Object> {
    public final int selector;
    public SwitchingSupplierI(int selector) {
        this.selector = selector;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return ZmTopBarElementUIKt.callEmptyActionH();
            case 1: return ChatPanelHelper.panelToggle();
            case 2: return StateFactory.createState();
            case 3: return TimerHelper.createTimer();
            // Values above 3 and below 0 both end here.
            default: return PanelStateHelper.panelCount();
        }
    }
}
