/*
 * Zero-argument supplier that returns the result of ZmTopBarElementUIKt.callEmptyActionR().
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function0;

public final class TopBarElementSupplier implements Function0<Object> {
    @Override
    public final Object invoke() {
        return ZmTopBarElementUIKt.callEmptyActionR();
    }
}
