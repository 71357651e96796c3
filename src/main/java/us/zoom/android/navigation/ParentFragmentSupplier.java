/*
 * Function0 over one captured target. Its kind picks which of five single-argument static calls
 * reads from that target, and invoke returns whatever that call returns.
 */
package us.zoom.android.navigation;

import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.feature.share.pressentmode.fragment.PresentModeViewerFragment;
import us.zoom.proguard.PresentModeProvider;
import us.zoom.proguard.ShareViewModel;
import us.zoom.zmsg.imageeditor.ui.ImageEditorActivity;

public final class ParentFragmentSupplier implements Function0 {
    public final int kind;
    /**
     * The target's type follows kind: 0 is a ZmNavigationParentFragment, 1 a
     * PresentModeViewerFragment, 2 a ShareViewModel, 3 a PresentModeProvider, and anything else an
     * ImageEditorActivity.
     */
    public final Object target;

    public ParentFragmentSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 to 3 match a case. Values such as 4 or -1 all fall to the image editor call.
        switch (this.kind) {
            case 0:
                return ZmNavigationParentFragment.createItemSkeleton$lambda$0((ZmNavigationParentFragment) this.target);
            case 1:
                return PresentModeViewerFragment.hostAccessorsOf((PresentModeViewerFragment) this.target);
            case 2:
                return ShareViewModel.getShareState((ShareViewModel) this.target);
            case 3:
                return PresentModeProvider.getPresentMode((PresentModeProvider) this.target);
            default:
                return ImageEditorActivity.setupColorPaletteStep$lambda$22((ImageEditorActivity) this.target);
        }
    }
}
