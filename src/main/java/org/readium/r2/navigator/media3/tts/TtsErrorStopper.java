/*
 * Error callback that stops the speech engine of the TtsController it was built with, then returns
 * Unit.
 */
package org.readium.r2.navigator.media3.tts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TtsErrorStopper implements Function1 {

    public final TtsController tts;

    public TtsErrorStopper(TtsController tts) {
        this.tts = tts;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (Throwable) o;
        tts.engine.stop();
        return Unit.INSTANCE;
    }
}
