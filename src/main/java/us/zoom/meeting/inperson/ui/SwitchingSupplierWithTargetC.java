/*
 * Supplier over a stored target chosen by selector: 0 passes a Function0 to callInvokeCallbackB, 1
 * a VisualHelper to applyVisual, and any other value an AvayaButtonModuleFragment to getAdapterOf.
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.VisualHelper;
import us.zoom.zphone.zpsi.ui.avaya.AvayaButtonModuleFragment;

public final class SwitchingSupplierWithTargetC implements Function0<Object> {
    public final int selector;
    public final Object target;
    public SwitchingSupplierWithTargetC(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return (ZmTopBarElementUIKt.callInvokeCallbackB((Function0) target));
            case 1: return VisualHelper.applyVisual((VisualHelper) target);
            // Covers every selector except 0 and 1.
            default: return (AvayaButtonModuleFragment.getAdapterOf((AvayaButtonModuleFragment) target));
        }
    }
}
