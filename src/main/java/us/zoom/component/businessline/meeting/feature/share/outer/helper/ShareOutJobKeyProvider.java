/*
 * Holds a target and selector and, on invoke, forwards the cast target to either the alert-dismiss
 * helper or an image-editor UI action.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.helper;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.LaunchRequest;
import us.zoom.zmsg.imageeditor.ui.ImageEditorActivity;

public final class ShareOutJobKeyProvider implements Function0 {
    public final int selector;
    public final Object target;

    public ShareOutJobKeyProvider(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 casts the target to GrabAlertState; any other value casts it to
        // ImageEditorActivity, throwing ClassCastException on a mismatch.
        switch (this.selector) {
            case 0:
                return ShareOutJobHelper.dismissAlertAction((LaunchRequest.GrabAlertState) this.target);
            default:
                return ImageEditorActivity.setupUiAction7((ImageEditorActivity) this.target);
        }
    }
}
