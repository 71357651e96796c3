/*
 * Defers either a fragment controller-activity check or a filter lookup until invoke, passing the
 * stored target to the branch the selector picks.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.ui.fragment;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.FilterState;

public final class ShareOutFragmentFilterProvider implements Function0 {
    public final int selector;
    public final Object target;

    public ShareOutFragmentFilterProvider(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // With selector 0 the target must be a ShareOutUiFragment; any other value needs a
        // FilterState.
        switch (this.selector) {
            case 0:
                return ShareOutUiFragment.callIsControllerActive((ShareOutUiFragment) this.target);
            default:
                return FilterState.provideFilter((FilterState) this.target);
        }
    }
}
