/*
 * Function1 that carries a boolean captured at construction alongside its target, and passes both,
 * together with the call argument, to one of two static handlers.
 */
package us.zoom.aicplus.conf.newflow;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmVoiceRecorderUniversalUiSink;
import us.zoom.proguard.ConfInstInfo;
import us.zoom.proguard.VoiceRecorderUiObserver;

public final class ProxyFunction1Flagged implements Function1 {

    public final int kind;

    public final boolean flag;

    public final Object target;

    /**
     * Choosing a constructor fixes kind: this one sets 0, so invoke treats target as a Function1
     * and the argument as a Boolean.
     */
    public ProxyFunction1Flagged(Function1 function, boolean flag) {
        this.kind = 0;
        this.flag = flag;
        this.target = function;
    }

    /**
     * Sets kind 1, which routes invoke to the voice recorder sink with the ConfInstInfo target,
     * the flag, and the argument cast to VoiceRecorderUiObserver.
     */
    public ProxyFunction1Flagged(ConfInstInfo confInstInfo, boolean flag) {
        this.kind = 1;
        this.target = confInstInfo;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind is only ever 0 or 1 from the two constructors, so the default branch is reached
        // exactly for objects built with the ConfInstInfo constructor.
        switch (this.kind) {
            case 0:
                return StartAICompanionUIKt.invokeIfChecked(this.flag, (Function1) this.target, (Boolean) obj);
            default:
                return ZmVoiceRecorderUniversalUiSink.dispatchFlagToObserver((ConfInstInfo) this.target, this.flag, (VoiceRecorderUiObserver) obj);
        }
    }
}
