/*
 * Captures a flag, a text and a StringBuilder, and on each invoke forwards them with the j0_2
 * argument to ZmToolbarElementUIKt.setSemanticsLabelPublic.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

public final class ToolbarFlagTextAppender implements Function1 {
    public final boolean flag;
    public final String text;
    /**
     * The field holds the same StringBuilder instance the caller supplied, so any change the
     * called function makes to it is visible to that caller.
     */
    public final StringBuilder builder;

    public ToolbarFlagTextAppender(String str, StringBuilder sb, boolean z) {
        this.flag = z;
        this.text = str;
        this.builder = sb;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ZmToolbarElementUIKt.setSemanticsLabelPublic(this.flag, this.text, this.builder, (j0_2) obj);
    }
}
