/*
 * A one-argument Kotlin function that shares a caller-supplied StringBuilder with one of two
 * text-semantics helpers, chosen by mode. Because the builder is held by reference, whatever the
 * helper writes into it is visible to the caller.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

public final class MoreTextAppender implements Function1 {
    public final int mode;
    public final boolean flag;
    public final String text;
    public final StringBuilder builder;

    /**
     * Mode comes last among the parameters even though it is the first field assigned.
     */
    public MoreTextAppender(boolean flag, String text, StringBuilder builder, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.text = text;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object value) {
        // Both branches pass the same flag, text and builder, differing only in which helper
        // receives the j0_2 argument.
        switch (this.mode) {
            case 0: {
                return MoreElementUIKt.appendTextSemantics(this.flag, this.text, this.builder, (j0_2)value);
            }
        }
        return ZClipsRecordingElementUIKt.appendRecordingTextSemantics(this.flag, this.text, this.builder, (j0_2)value);
    }
}
