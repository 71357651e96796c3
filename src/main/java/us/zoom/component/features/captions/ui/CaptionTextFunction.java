/*
 * Stores the arguments of one CaptionEmptyState call and replays them each time it is invoked with
 * a Composer and an Integer, returning Unit.
 */
package us.zoom.component.features.captions.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class CaptionTextFunction implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int startValue;
    public final int endValue;

    public CaptionTextFunction(int startValue, int endValue, Modifier modifier, String text) {
        this.text = text;
        this.modifier = modifier;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    /**
     * p1 is unboxed but never used, so only a null or non-Integer p1 changes the outcome, by
     * throwing before CaptionEmptyState runs.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).intValue();
        // The flags are startValue with bit 0 set, for example 4 becomes 5, passed through
        // updateChangedFlags; endValue is passed unchanged.
        ZmCaptionComponentsKt.CaptionEmptyState(this.text, this.modifier, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.startValue | 1), this.endValue);
        return Unit.INSTANCE;
    }
}
