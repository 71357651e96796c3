/*
 * Zero-argument supplier: selector 0 calls delegateNoopN, and any other value returns the result
 * of ViewModelFactory.createViewModel().
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ViewModelFactory;

public final class SwitchingSupplierN implements Function0<Object> {
    public final int selector;
    public SwitchingSupplierN(int selector) {
        this.selector = selector;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return ZmDefaultBottomControlbarElementUIKt.delegateNoopN();
            default: return ViewModelFactory.createViewModel();
        }
    }
}
