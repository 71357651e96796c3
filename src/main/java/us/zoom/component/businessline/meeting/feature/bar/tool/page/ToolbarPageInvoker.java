/*
 * A stateless one-argument Kotlin function that casts its argument to j0_2 and returns the result
 * of ZmToolbarPage.applySemanticsAccessorDefault.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.page;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

public final class ToolbarPageInvoker implements Function1 {
    public ToolbarPageInvoker() {
    }

    @Override
    public final Object invoke(Object value) {
        return ZmToolbarPage.applySemanticsAccessorDefault((j0_2)value);
    }
}
