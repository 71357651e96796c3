package us.zoom.component.features.captions.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stateless; the full transcript's default onHide, which does nothing.
 */
public final class FullTranscriptionStateFunction0 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
