/*
 * Pairs a captured target with the call's single argument and sends both to one of four handlers
 * chosen by which. Case 0 calls ZmCreateBOPage.onSwitchChanged with a Boolean, and case 1 calls
 * ZmPMIMeetingFragment.applyTextSemanticsForward with a String target and an r3.j0_2. Case 2 calls
 * LongValueHelper.onValueChanged with a Long. Any other value calls
 * ZmTranscriptUniversalUiSink.notifyHideTranscriptUnSupportedDialog with a ConfInstInfo2 and a
 * TranscriptEvent2.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmTranscriptUniversalUiSink;
import us.zoom.premeeting.ui.ZmPMIMeetingFragment;
import us.zoom.proguard.LongValueHelper;
import us.zoom.proguard.TranscriptEvent2;
import us.zoom.proguard.ConfInstInfo2;

public final class CreateBoPageMapperH implements Function1 {
    public final int which;
    public final Object target;

    public CreateBoPageMapperH(Object obj, int which) {
        this.which = which;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The class expected of the target changes with which, so the target is typed Object and
        // is checked only by these casts.
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.onSwitchChanged((ZmCreateBOPage) this.target, (Boolean) obj);
            case 1:
                return ZmPMIMeetingFragment.applyTextSemanticsForward((String) this.target, (r3.j0_2) obj);
            case 2:
                return LongValueHelper.onValueChanged((LongValueHelper) this.target, (Long) obj);
            default:
                return ZmTranscriptUniversalUiSink.notifyHideTranscriptUnSupportedDialog((ConfInstInfo2) this.target, (TranscriptEvent2) obj);
        }
    }
}
