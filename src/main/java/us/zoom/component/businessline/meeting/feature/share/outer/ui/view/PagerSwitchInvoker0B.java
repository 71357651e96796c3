/*
 * Same kind-switch over a captured object as the other pager Function0. Kind 0 hands a List to
 * pageItems, 1 asks a PagerStateProvider for pageOffset, and any other value calls
 * onScrollFinished on a PagerScrollHelper.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.ui.view;

import java.util.List;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.PagerScrollHelper;
import us.zoom.proguard.PagerStateProvider;

public final class PagerSwitchInvoker0B implements Function0 {
    public final int kind;
    public final Object captured;

    public PagerSwitchInvoker0B(Object value, int kind) {
        this.kind = kind;
        this.captured = value;
    }

    /**
     * The target is called afresh on each invocation; nothing is cached here, so repeated calls
     * repeat the work.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ImagesPreviewPagerKt.pageItems((List) this.captured);
            case 1:
                return PagerStateProvider.pageOffset((PagerStateProvider) this.captured);
            default:
                return PagerScrollHelper.onScrollFinished((PagerScrollHelper) this.captured);
        }
    }
}
