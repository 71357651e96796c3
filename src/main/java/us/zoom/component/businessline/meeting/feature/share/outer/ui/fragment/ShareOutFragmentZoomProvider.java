/*
 * Routes invoke to one of three static calls on a stored target, chosen by the constructor's
 * selector, with the target cast to that call's type each time.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.ui.fragment;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.TransformState;
import us.zoom.proguard.ZoomState;

public final class ShareOutFragmentZoomProvider implements Function0 {
    public final int selector;
    public final Object target;

    public ShareOutFragmentZoomProvider(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 needs a ShareOutUiFragment, 1 a ZoomState, and every other value a TransformState; a
        // mismatch throws ClassCastException.
        switch (this.selector) {
            case 0:
                return ShareOutUiFragment.callRequestRecaptureOnClose((ShareOutUiFragment) this.target);
            case 1:
                return ZoomState.provideZoom((ZoomState) this.target);
            default:
                return TransformState.provideZoom((TransformState) this.target);
        }
    }
}
