/*
 * A one-argument Kotlin function that casts its argument to j0_2 and applies one of two semantics
 * helpers, chosen by mode.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.meeting.inperson.ui.CircleBorderTextKt;

public final class MoreCircleBorderInvoker implements Function1 {
    public final int mode;

    public MoreCircleBorderInvoker(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        // Only mode 0 uses the circle-border semantics here. All other modes use
        // CircleBorderTextKt.applyClearSemantics.
        switch (this.mode) {
            case 0: {
                return MoreElementUIKt.circleBorderSemantics((j0_2)value);
            }
        }
        return CircleBorderTextKt.applyClearSemantics((j0_2)value);
    }
}
