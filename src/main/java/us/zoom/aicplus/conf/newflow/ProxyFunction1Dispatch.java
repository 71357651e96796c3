/*
 * Turns a stored target plus a one-argument call into a Function1. Invoke casts the captured
 * target and the incoming argument to the types the chosen handler needs, then returns the
 * handler's result. The kind code fixes which pairing of target and argument types is valid.
 */
package us.zoom.aicplus.conf.newflow;

import b2.x1_2;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmVoiceRecorderUniversalUiSink;
import us.zoom.proguard.ConfInstInfo;
import us.zoom.proguard.VoiceRecorderUiObserver;
import us.zoom.zmsg.fragment.MMThreadsFragment;

public final class ProxyFunction1Dispatch implements Function1 {

    public final int kind;

    public final Object target;

    public ProxyFunction1Dispatch(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 takes an x1_2 target and a Boolean argument, and kind 1 an MMThreadsFragment and
        // a String. Any other kind takes a ConfInstInfo and a VoiceRecorderUiObserver. Either cast
        // can throw ClassCastException.
        switch (this.kind) {
            case 0:
                return StopAICompanionUIKt.updateTranscriptChecked((x1_2) this.target, (Boolean) obj);
            case 1:
                return MMThreadsFragment.notifySessionChange((MMThreadsFragment) this.target, (String) obj);
            default:
                return ZmVoiceRecorderUniversalUiSink.dispatchToObserver((ConfInstInfo) this.target, (VoiceRecorderUiObserver) obj);
        }
    }
}
