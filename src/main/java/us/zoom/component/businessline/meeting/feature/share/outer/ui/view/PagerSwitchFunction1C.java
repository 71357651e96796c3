/*
 * Function1 that forwards a captured object and the call's argument to one of two handlers chosen
 * by kind. 0 sends a String and a j0_2 to the pager's handlePageEvent, and any other value sends
 * the captured x1_2 and an Integer to the tabs selection listener.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.ui.view;

import b2.x1_2;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.prism.compose.widgets.tabs.TabsPreviews;

public final class PagerSwitchFunction1C implements Function1 {
    public final int kind;
    public final Object captured;

    public PagerSwitchFunction1C(Object value, int kind) {
        this.kind = kind;
        this.captured = value;
    }

    @Override
    public final Object invoke(Object value) {
        // kind is final, so each instance takes the same branch for its whole life.
        switch (this.kind) {
            case 0:
                return ImagesPreviewPagerKt.handlePageEvent((String) this.captured, (j0_2) value);
            default:
                return TabsPreviews.scrollableTabsSelectionListener((x1_2) this.captured, (Integer) value);
        }
    }
}
