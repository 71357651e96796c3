package us.zoom.component.features.captions.ui;

import kotlin.jvm.functions.Function2;

/**
 * Stateless; both arguments must be Boolean or null, or the casts throw.
 */
public final class CaptionBooleanPairFunction2 implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        return ZmCaptionComponentsKt.noOpFlagsAlt((Boolean) p0, (Boolean) p1);
    }
}
