/*
 * Zero-argument Kotlin function that acts as a factory. It returns the result of one of four
 * static calls, picked by caseId, passes them no arguments and stores nothing but caseId.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.CallHelper;
import us.zoom.proguard.ConfirmDialog;
import us.zoom.zphone.server.CmmCallDiagnosticsSinkUI;

public final class RichTextEditListener implements Function0 {
    public final int caseId;

    public RichTextEditListener(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values 0 to 2 each pick their own case, and every other value, negative ones included,
        // falls through to createSink.
        switch (this.caseId) {
            case 0:
                return MoreElementUIKt.createMoreElementState();
            case 1:
                return ConfirmDialog.createDialog();
            case 2:
                return CallHelper.instance();
            default:
                return CmmCallDiagnosticsSinkUI.createSink();
        }
    }
}
