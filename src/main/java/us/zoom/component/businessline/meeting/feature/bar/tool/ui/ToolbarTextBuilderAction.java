/*
 * Captures a flag, a text and a StringBuilder, and on each invoke forwards them with the j0_2
 * argument to ZmToolbarElementUIKt.setSemanticsLabelAltPublic.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

public final class ToolbarTextBuilderAction implements Function1 {
    public final boolean flag;
    public final String text;
    public final StringBuilder builder;

    /**
     * The constructor takes the text, the builder and the flag in that order, but the call passes
     * the flag first. The builder is the caller's own instance, not a copy.
     */
    public ToolbarTextBuilderAction(String str, StringBuilder sb, boolean z) {
        this.flag = z;
        this.text = str;
        this.builder = sb;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ZmToolbarElementUIKt.setSemanticsLabelAltPublic(this.flag, this.text, this.builder, (j0_2) obj);
    }
}
