/*
 * Stores the arguments of one CaptionBackTitleBar call and replays them each time it is invoked
 * with a Composer and an Integer, returning Unit.
 */
package us.zoom.component.features.captions.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CaptionContentFunction2 implements Function2 {
    public final String text;
    public final int index;
    public final Function0 content;
    public final Modifier modifier;
    public final int startValue;
    public final int endValue;

    public CaptionContentFunction2(int index, int startValue, int endValue, Modifier modifier, String text, Function0 content) {
        this.text = text;
        this.index = index;
        this.content = content;
        this.modifier = modifier;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    /**
     * p1 is unboxed only as a type check, so a null or non-Integer p1 throws before
     * CaptionBackTitleBar runs; its value is otherwise unused.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).intValue();
        // Sets the lowest bit of startValue before updateChangedFlags, so 6 becomes 7 and 7 stays
        // 7; endValue is passed unchanged.
        ZmCaptionComponentsKt.CaptionBackTitleBar(this.text, this.index, this.content, this.modifier, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.startValue | 1), this.endValue);
        return Unit.INSTANCE;
    }
}
