/*
 * A one-argument Kotlin function that holds a flag, text and a shared StringBuilder. Each call
 * passes them with the j0_2 argument to MoreElementUIKt.buildTextSemantics.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

public final class MoreTextBuilderInvoker implements Function1 {
    public final boolean flag;
    public final String text;
    public final StringBuilder builder;

    public MoreTextBuilderInvoker(String text, StringBuilder builder, boolean flag) {
        this.flag = flag;
        this.text = text;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object value) {
        return MoreElementUIKt.buildTextSemantics(this.flag, this.text, this.builder, (j0_2)value);
    }
}
