/*
 * Adapts the Kotlin one-argument function type to three unrelated static handlers. The caseId
 * fixed at construction picks the handler, and invoke casts its argument to the type that handler
 * expects.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.meeting.inperson.page.ZmPersonalMeetingPage;
import us.zoom.proguard.AudioDevice;
import us.zoom.proguard.AudioDeviceHelper;

public final class AttachmentService implements Function1 {
    public final int caseId;

    public AttachmentService(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 and 1 expect a j0_2, and any other caseId, negative ones included, expects an
        // AudioDevice. A wrong argument type throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return MoreElementUIKt.clearSemanticsMore((j0_2) obj);
            case 1:
                return ZmPersonalMeetingPage.applySemantics((j0_2) obj);
            default:
                return AudioDeviceHelper.handleAudioDevice((AudioDevice) obj);
        }
    }
}
