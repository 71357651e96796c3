/*
 * Offers three target-based lookups through a single Function0. The selector set in the
 * constructor picks the branch, and the untyped target is cast to that branch's type at invoke
 * time.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.ui.fragment;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.TransformState;
import us.zoom.zmsg.imageeditor.ui.ImageEditorActivity;

public final class ShareOutFragmentTransformProvider implements Function0 {
    public final int selector;
    public final Object target;

    public ShareOutFragmentTransformProvider(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 treats the target as a ShareOutUiFragment, 1 as a TransformState, and 2 or any other
        // value as an ImageEditorActivity.
        switch (this.selector) {
            case 0:
                return ShareOutUiFragment.provideTransform((ShareOutUiFragment) this.target);
            case 1:
                return TransformState.provideTransform((TransformState) this.target);
            default:
                return ImageEditorActivity.resolveSelectedToolTint((ImageEditorActivity) this.target);
        }
    }
}
