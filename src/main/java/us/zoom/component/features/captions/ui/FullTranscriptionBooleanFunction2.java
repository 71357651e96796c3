package us.zoom.component.features.captions.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless; both arguments are ignored.
 */
public final class FullTranscriptionBooleanFunction2 implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        return Unit.INSTANCE; // the default onSelectionChanged, { _, _ -> }
    }
}
