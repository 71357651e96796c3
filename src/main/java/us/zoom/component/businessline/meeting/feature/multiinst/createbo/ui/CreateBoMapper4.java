/*
 * A stateless Function1 that casts its argument to j0_2 and returns the result of
 * ZmCreateBOElementUIKt.applySwitchSemantics.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

public final class CreateBoMapper4 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ZmCreateBOElementUIKt.applySwitchSemantics((j0_2) obj);
    }
}
