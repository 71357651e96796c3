/*
 * Zero-argument supplier: selector 0 returns whatever callEmptyActionQ yields, and any other
 * selector returns the result of IMTabBarController.resolveDefaultTabs().
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.zimmsg.teamchat.tab.IMTabBarController;

public final class SwitchingSupplierB implements Function0<Object> {
    /**
     * Set once, so a given instance always makes the same call.
     */
    public final int selector;
    public SwitchingSupplierB(int selector) {
        this.selector = selector;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return ZmTopBarElementUIKt.callEmptyActionQ();
            default: return IMTabBarController.resolveDefaultTabs();
        }
    }
}
