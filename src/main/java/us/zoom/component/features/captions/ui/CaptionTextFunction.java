package us.zoom.component.features.captions.ui;

import androidx.compose.ui.e_2;

import b2.m_2;

import kotlin.jvm.functions.Function2;

/**
 * Wrong argument types fail at the casts with ClassCastException before anything is forwarded.
 */
public final class CaptionTextFunction implements Function2 {
    public final String text;
    public final e_2 modifier;
    public final int startValue;
    public final int endValue;

    /**
     * The parameter order here differs from the forwarding call, which passes modifier and text
     * before the two ints.
     */
    public CaptionTextFunction(int startValue, int endValue, e_2 modifier, String text) {
        this.text = text;
        this.modifier = modifier;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ZmCaptionComponentsKt.updateTitledRow(this.modifier, this.text, this.startValue, this.endValue, (m_2) p0, (Integer) p1);
    }
}
