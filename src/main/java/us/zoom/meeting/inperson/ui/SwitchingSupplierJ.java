/*
 * Zero-argument supplier: selector 0 runs callEmptyActionL, 1 returns
 * CallStateHelper.defaultState(), and any other value returns the result of
 * MitelCallForwardFragment.createInstance().
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.CallStateHelper;
import us.zoom.zphone.zpsi.ui.mitel.MitelCallForwardFragment;

public final class SwitchingSupplierJ implements Function0<Object> {
    public final int selector;
    public SwitchingSupplierJ(int selector) {
        this.selector = selector;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return (ZmTopBarElementUIKt.callEmptyActionL());
            case 1: return (CallStateHelper.defaultState());
            default: return MitelCallForwardFragment.createInstance();
        }
    }
}
