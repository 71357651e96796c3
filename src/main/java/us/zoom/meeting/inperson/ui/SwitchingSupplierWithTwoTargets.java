/*
 * Holds two values that are passed together to one of two calls: selector 0 sends both as x1_2 to
 * callResetCoachMarkState, and any other value sends both as String to dialVoiceMailStatic.
 */
package us.zoom.meeting.inperson.ui;

import b2.x1_2;

import kotlin.jvm.functions.Function0;

import us.zoom.zphone.zpsi.ui.PSIPhoneCallBaseFragment;

public final class SwitchingSupplierWithTwoTargets implements Function0<Object> {
    public final int selector;
    public final Object target;
    public final Object extra;
    /**
     * Unlike the other selector classes here, selector comes first, before target and extra, so
     * argument order at call sites differs.
     */
    public SwitchingSupplierWithTwoTargets(int selector, Object target, Object extra) {
        this.selector = selector; this.target = target; this.extra = extra;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return ZmTopBarElementUIKt.callResetCoachMarkState((x1_2) target, (x1_2) extra);
            default: return (PSIPhoneCallBaseFragment.dialVoiceMailStatic((String) target, (String) extra));
        }
    }
}
