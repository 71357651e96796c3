/*
 * Single-argument function that routes its argument to one of two static helpers, picked by the
 * integer given at construction, returning whatever that helper returns.
 */
package ui.mapping;

import kotlin.jvm.functions.Function1;

import us.zoom.common.ps.jnibridge.PSCallback;
import us.zoom.component.sdk.meetingsdk.sink.aiinterpreter.ZmAIInterpreterSink;
import us.zoom.proguard.AIInterpreterUIObserver;
import us.zoom.proguard.PsCallbackListener;

public final class PsCallbackDispatcher implements Function1 {
    public final int variant;

    public PsCallbackDispatcher(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 reaches the listener branch; every other value, such as 1 or -1, casts the
        // argument to AIInterpreterUIObserver.
        switch (this.variant) {
            case 0:
                return PSCallback.deliverToListener((PsCallbackListener) obj);
            default:
                return ZmAIInterpreterSink.dispatchSpeakerModeStop((AIInterpreterUIObserver) obj);
        }
    }
}
