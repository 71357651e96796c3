/*
 * A stateless one-argument Kotlin function that casts its argument to j0_2 and returns
 * MoreElementUIKt.nodeSemantics for it.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

public final class MoreNodeInvoker implements Function1 {
    public MoreNodeInvoker() {
    }

    @Override
    public final Object invoke(Object value) {
        return MoreElementUIKt.nodeSemantics((j0_2)value);
    }
}
