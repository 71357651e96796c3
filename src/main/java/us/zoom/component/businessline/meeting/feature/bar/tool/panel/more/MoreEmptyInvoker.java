/*
 * A stateless zero-argument Kotlin function that returns MoreElementUIKt.emptyValue() on each
 * call.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import kotlin.jvm.functions.Function0;

public final class MoreEmptyInvoker implements Function0 {
    public MoreEmptyInvoker() {
    }

    @Override
    public final Object invoke() {
        return MoreElementUIKt.emptyValue();
    }
}
