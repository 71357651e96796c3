/*
 * A stateless Function1 that casts its argument to j0_2 and returns whatever createCardSemantics
 * gives for it.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

public final class CreateBoElementMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return ZmCreateBOElementUIKt.createCardSemantics((j0_2) value);
    }
}
