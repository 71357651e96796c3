/*
 * Zero-argument supplier that returns the result of ZmTopBarElementUIKt.callEmptyActionN().
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function0;

public final class TopBarElementSupplierG implements Function0<Object> {
    @Override
    public final Object invoke() {
        return ZmTopBarElementUIKt.callEmptyActionN();
    }
}
