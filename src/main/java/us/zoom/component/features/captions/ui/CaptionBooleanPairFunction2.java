package us.zoom.component.features.captions.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless: the default scroll-position callback of FullTranscriptPage, which ignores both flags.
 */
public final class CaptionBooleanPairFunction2 implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        return Unit.INSTANCE;
    }
}
