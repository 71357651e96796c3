/*
 * Binds a target to either the fragment's recapture-on-switch call or an editor undo, chosen by
 * the selector and run each time invoke is called.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.ui.fragment;

import kotlin.jvm.functions.Function0;

import us.zoom.zmsg.imageeditor.ui.ImageEditorActivity;

public final class ShareOutFragmentStateProvider implements Function0 {
    public final int selector;
    public final Object target;

    public ShareOutFragmentStateProvider(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 casts the target to ShareOutUiFragment; any other value casts it to
        // ImageEditorActivity, so the two must match.
        switch (this.selector) {
            case 0:
                return ShareOutUiFragment.callRequestRecaptureOnSwitch((ShareOutUiFragment) this.target);
            default:
                return ImageEditorActivity.performUndo((ImageEditorActivity) this.target);
        }
    }
}
