/*
 * A stateless one-argument Kotlin function that casts its argument to j0_2 and returns the result
 * of MoreElementUIKt.firstItemSemantics.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

public final class MoreFirstItemInvoker implements Function1 {
    public MoreFirstItemInvoker() {
    }

    @Override
    public final Object invoke(Object value) {
        return MoreElementUIKt.firstItemSemantics((j0_2)value);
    }
}
