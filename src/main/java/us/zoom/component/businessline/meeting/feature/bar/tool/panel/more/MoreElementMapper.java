/*
 * Single-purpose Kotlin one-argument function that casts its argument to j0_2 and returns whatever
 * MoreElementUIKt.ignoreSemanticsMore returns.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

public final class MoreElementMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return MoreElementUIKt.ignoreSemanticsMore((j0_2) obj);
    }
}
