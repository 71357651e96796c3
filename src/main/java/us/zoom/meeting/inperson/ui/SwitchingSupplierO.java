/*
 * Zero-argument supplier: selector 0 calls callEmptyActionZ, and any other value returns what
 * IntentHelper.createIntent() builds.
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.IntentHelper;

public final class SwitchingSupplierO implements Function0<Object> {
    public final int selector;
    public SwitchingSupplierO(int selector) {
        this.selector = selector;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return ZmTopBarElementUIKt.callEmptyActionZ();
            default: return IntentHelper.createIntent();
        }
    }
}
