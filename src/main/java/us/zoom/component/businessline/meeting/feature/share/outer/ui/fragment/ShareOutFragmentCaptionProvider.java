/*
 * Defers one of three target-based calls until invoke, with the stored selector deciding the
 * branch and the target's expected type.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.ui.fragment;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.CaptionState;
import us.zoom.proguard.FilterState;

public final class ShareOutFragmentCaptionProvider implements Function0 {
    public final int selector;
    public final Object target;

    public ShareOutFragmentCaptionProvider(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 needs a ShareOutUiFragment, 1 a CaptionState, and any other value a FilterState; the
        // wrong type throws ClassCastException.
        switch (this.selector) {
            case 0:
                return ShareOutUiFragment.callRequestRecaptureOnEmpty((ShareOutUiFragment) this.target);
            case 1:
                return CaptionState.provideCaption((CaptionState) this.target);
            default:
                return FilterState.provideCaption((FilterState) this.target);
        }
    }
}
