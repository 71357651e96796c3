package us.zoom.component.businessline.meeting.feature.bar.tool.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

/**
 * Holds no fields, so one instance can be reused for every call.
 */
public final class ToolbarElementMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ZmToolbarElementUIKt.clearSemantics((j0_2) obj);
    }
}
