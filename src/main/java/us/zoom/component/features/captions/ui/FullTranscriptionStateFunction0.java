package us.zoom.component.features.captions.ui;

import kotlin.jvm.functions.Function0;

/**
 * Stateless; every call forwards to onHide and returns its result.
 */
public final class FullTranscriptionStateFunction0 implements Function0 {
    @Override
    public final Object invoke() {
        return ZmFullTranscriptionUIKt.onHide();
    }
}
