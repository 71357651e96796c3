/*
 * Wraps one of two target-based actions as a Function0. The selector set at construction picks the
 * action, and the target is cast to that action's type only when invoke runs.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.helper;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.LaunchRequest;
import us.zoom.zmsg.imageeditor.ui.ImageEditorActivity;

public final class ShareOutJobImageProvider implements Function0 {
    public final int selector;
    public final Object target;

    public ShareOutJobImageProvider(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 needs a LaunchRequest.GrabAlertState target for the confirm action; any other
        // value needs an ImageEditorActivity.
        switch (this.selector) {
            case 0:
                return ShareOutJobHelper.confirmAlertAction((LaunchRequest.GrabAlertState) this.target);
            default:
                return ImageEditorActivity.invokeSetupUiStep((ImageEditorActivity) this.target);
        }
    }
}
