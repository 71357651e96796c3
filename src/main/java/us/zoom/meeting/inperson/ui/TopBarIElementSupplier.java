/*
 * Zero-argument supplier that returns the result of ZmTopBarElementUIKt.callEmptyActionX().
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function0;

public final class TopBarIElementSupplier implements Function0<Object> {
    @Override
    public final Object invoke() {
        return ZmTopBarElementUIKt.callEmptyActionX();
    }
}
