/*
 * Function0 dispatching on kind to three deferred calls. Kind 0 reads a
 * BasePresentModeViewerFragment's viewer state, 1 calls observeEvents on a ShareViewModel, and any
 * other value calls setupUiAction for an ImageEditorActivity.
 */
package us.zoom.component.businessline.meeting.feature.share.pressentmode.fragment;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ShareViewModel;
import us.zoom.zmsg.imageeditor.ui.ImageEditorActivity;

public final class PresentModeStateInvoker1 implements Function0 {
    public final int kind;
    public final Object target;

    public PresentModeStateInvoker1(Object value, int kind) {
        this.kind = kind;
        this.target = value;
    }

    @Override
    public final Object invoke() {
        // Unlike the two-way variant, kind 1 here selects observeEvents rather than observeState,
        // so the same number picks different work in each class.
        switch (this.kind) {
            case 0:
                return BasePresentModeViewerFragment.viewerStateOf((BasePresentModeViewerFragment) this.target);
            case 1:
                return ShareViewModel.observeEvents((ShareViewModel) this.target);
            default:
                return ImageEditorActivity.setupUiAction((ImageEditorActivity) this.target);
        }
    }
}
