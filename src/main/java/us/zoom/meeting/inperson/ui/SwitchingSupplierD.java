/*
 * Zero-argument supplier with three outcomes by selector: 0 calls callEmptyActionP, 1 returns
 * ScreenHelper.alternateScreen(), and every other value returns
 * ReorderTabBarFragment.provideViewModel().
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ScreenHelper;
import us.zoom.zimmsg.teamchat.tabreorder.ReorderTabBarFragment;

public final class SwitchingSupplierD implements Function0<Object> {
    public final int selector;
    public SwitchingSupplierD(int selector) {
        this.selector = selector;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return ZmTopBarElementUIKt.callEmptyActionP();
            case 1: return ScreenHelper.alternateScreen();
            // Negative selectors also land here.
            default: return ReorderTabBarFragment.provideViewModel();
        }
    }
}
