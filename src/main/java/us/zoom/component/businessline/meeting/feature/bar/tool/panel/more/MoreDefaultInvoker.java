/*
 * A stateless zero-argument Kotlin function that returns MoreElementUIKt.defaultValue() each time
 * it is invoked.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import kotlin.jvm.functions.Function0;

public final class MoreDefaultInvoker implements Function0 {
    public MoreDefaultInvoker() {
    }

    @Override
    public final Object invoke() {
        return MoreElementUIKt.defaultValue();
    }
}
