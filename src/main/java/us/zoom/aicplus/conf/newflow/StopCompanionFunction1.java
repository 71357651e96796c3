/*
 * Function1 that feeds its argument, together with a captured target, to either the stop
 * controller's lifecycle entry or the voice recorder sink's state dispatch, chosen by kind.
 */
package us.zoom.aicplus.conf.newflow;

import b2.w0_2;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmVoiceRecorderUniversalUiSink;
import us.zoom.proguard.ConfInstInfo;
import us.zoom.proguard.VoiceRecorderUiObserver;

public final class StopCompanionFunction1 implements Function1 {

    public final int kind;

    public final Object target;

    public StopCompanionFunction1(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 requires a StopAICompanionController target and a w0_2 argument; other kinds
        // require a ConfInstInfo target and a VoiceRecorderUiObserver argument.
        switch (this.kind) {
            case 0:
                return StopAICompanionUIKt.observeControllerLifecycleEntry((StopAICompanionController) this.target, (w0_2) obj);
            default:
                return ZmVoiceRecorderUniversalUiSink.dispatchStateToObserver((ConfInstInfo) this.target, (VoiceRecorderUiObserver) obj);
        }
    }
}
