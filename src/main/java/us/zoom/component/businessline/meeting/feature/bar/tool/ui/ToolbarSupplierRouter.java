/*
 * Zero-argument Kotlin function whose single target object is read according to caseId. Cases 0
 * and 1 treat it as a Function0, any other value as a ZmVideoPreviewPage, and the target goes to
 * the matching static call.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.component.features.joinflow.videopreview.page.ZmVideoPreviewPage;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

public final class ToolbarSupplierRouter implements Function0 {
    public final int caseId;
    public final Object target;

    /**
     * The target is stored untyped and is only checked by the cast in invoke. A target that does
     * not match caseId throws ClassCastException when called, not when constructed.
     */
    public ToolbarSupplierRouter(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ZmToolbarElementUIKt.runCallbackAction((Function0) this.target);
            case 1:
                return ZClipsRecordingElementUIKt.runRecordingCallback((Function0) this.target);
            default:
                return ZmVideoPreviewPage.onDismissDialogClicked((ZmVideoPreviewPage) this.target);
        }
    }
}
