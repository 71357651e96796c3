/*
 * Supplier over a stored target: selector 0 passes it as a Function0 to callInvokeCallbackA, and
 * any other value casts it to PolicyHelper and returns the result of PolicyHelper.evaluate.
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.PolicyHelper;

public final class SwitchingSupplierWithTargetB implements Function0<Object> {
    public final int selector;
    public final Object target;
    public SwitchingSupplierWithTargetB(Object target, int selector) {
        this.selector = selector; this.target = target;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return ZmTopBarElementUIKt.callInvokeCallbackA((Function0) target);
            default: return PolicyHelper.evaluate((PolicyHelper) target);
        }
    }
}
