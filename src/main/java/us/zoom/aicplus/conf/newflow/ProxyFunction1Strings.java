/*
 * Captures one target value and applies it to each call argument through one of three static
 * handlers chosen by kind. Kinds 0 and 1 pair a String target with an r3.j0_2 argument; the
 * remaining kinds pair a ConfInstInfo2 target with a TranscriptEvent2 argument.
 */
package us.zoom.aicplus.conf.newflow;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmTranscriptUniversalUiSink;
import us.zoom.premeeting.ui.ZmPMIMeetingFragment;
import us.zoom.proguard.TranscriptEvent2;
import us.zoom.proguard.ConfInstInfo2;

public final class ProxyFunction1Strings implements Function1 {

    public final int kind;

    public final Object target;

    public ProxyFunction1Strings(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 or 1 reaches the transcript sink, so an unexpected code is routed
        // there rather than rejected.
        switch (this.kind) {
            case 0:
                return StartAICompanionUIKt.applyTitleSemanticsEntry((String) this.target, (r3.j0_2) obj);
            case 1:
                return ZmPMIMeetingFragment.applyTextSemanticsAltForward((String) this.target, (r3.j0_2) obj);
            default:
                return ZmTranscriptUniversalUiSink.notifyHideParticipantsAskHostToStopTranscriptionDialog((ConfInstInfo2) this.target, (TranscriptEvent2) obj);
        }
    }
}
