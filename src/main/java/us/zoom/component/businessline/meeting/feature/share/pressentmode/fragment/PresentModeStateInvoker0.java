/*
 * Function0 with two deferred calls on its target: kind 0 fetches presenterOf a
 * BasePresentModeViewerFragment, and anything else calls observeState on a ShareViewModel.
 */
package us.zoom.component.businessline.meeting.feature.share.pressentmode.fragment;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ShareViewModel;

public final class PresentModeStateInvoker0 implements Function0 {
    public final int kind;
    public final Object target;

    public PresentModeStateInvoker0(Object value, int kind) {
        this.kind = kind;
        this.target = value;
    }

    @Override
    public final Object invoke() {
        // The cast happens inside each branch, so a wrong target type throws on invoke, not on
        // construction.
        switch (this.kind) {
            case 0:
                return BasePresentModeViewerFragment.presenterOf((BasePresentModeViewerFragment) this.target);
            default:
                return ShareViewModel.observeState((ShareViewModel) this.target);
        }
    }
}
