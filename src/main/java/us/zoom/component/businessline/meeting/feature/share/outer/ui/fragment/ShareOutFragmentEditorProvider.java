/*
 * Wraps either a fragment recapture request or a deferred image-editor setup step as a Function0,
 * picked by the selector fixed at construction.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.ui.fragment;

import kotlin.jvm.functions.Function0;

import us.zoom.zmsg.imageeditor.ui.ImageEditorActivity;

public final class ShareOutFragmentEditorProvider implements Function0 {
    public final int selector;
    public final Object target;

    public ShareOutFragmentEditorProvider(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 casts the target to ShareOutUiFragment; every other value casts it to
        // ImageEditorActivity.
        switch (this.selector) {
            case 0:
                return ShareOutUiFragment.callRequestRecaptureOnStart((ShareOutUiFragment) this.target);
            default:
                return ImageEditorActivity.runSetupUiDeferred((ImageEditorActivity) this.target);
        }
    }
}
