/*
 * No-argument Function0 that defers one of three calls on a captured object until invoke runs.
 * Kind 0 passes it as a Function1 to bindPageCallback, 1 reads currentPage from a
 * PagerStateProvider, and any other value calls onScrollStateChanged on a PagerScrollHelper.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.ui.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.PagerScrollHelper;
import us.zoom.proguard.PagerStateProvider;

public final class PagerSwitchInvoker0A implements Function0 {
    public final int kind;
    public final Object captured;

    public PagerSwitchInvoker0A(Object value, int kind) {
        this.kind = kind;
        this.captured = value;
    }

    @Override
    public final Object invoke() {
        // Because the captured object is typed Object, its runtime class must match the branch
        // kind selects; pairing kind 1 with anything but a PagerStateProvider throws
        // ClassCastException when invoked.
        switch (this.kind) {
            case 0:
                return ImagesPreviewPagerKt.bindPageCallback((Function1) this.captured);
            case 1:
                return PagerStateProvider.currentPage((PagerStateProvider) this.captured);
            default:
                return PagerScrollHelper.onScrollStateChanged((PagerScrollHelper) this.captured);
        }
    }
}
