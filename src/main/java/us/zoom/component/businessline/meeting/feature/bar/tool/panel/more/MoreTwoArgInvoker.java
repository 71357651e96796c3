/*
 * A zero-argument Kotlin function that captures two objects and, when invoked, passes both to one
 * of two handlers chosen by mode.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import b2.x1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ConfirmDialog;
import us.zoom.proguard.MoreReactionItem;

public final class MoreTwoArgInvoker implements Function0 {
    public final Object first;
    public final int mode;
    public final Object second;

    public MoreTwoArgInvoker(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Mode 0 needs first to be a Function1 and second a MoreReactionItem, and forwards them to
        // the reaction click handler. Every other mode needs both to be x1_2 for
        // ConfirmDialog.handleStates.
        switch (this.mode) {
            case 0: {
                return MoreElementUIKt.onReactionItemClick((Function1)this.first, (MoreReactionItem)this.second);
            }
        }
        return ConfirmDialog.handleStates((x1_2)this.first, (x1_2)this.second);
    }
}
