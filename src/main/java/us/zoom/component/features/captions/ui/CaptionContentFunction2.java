package us.zoom.component.features.captions.ui;

import b2.m_2;

import androidx.compose.ui.e_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CaptionContentFunction2 implements Function2 {
    public final String text;
    public final int index;
    public final Function0 content;
    public final e_2 modifier;
    public final int startValue;
    public final int endValue;

    /**
     * The argument order here differs from the forwarding call, which passes modifier and text
     * first and content before the two ints.
     */
    public CaptionContentFunction2(int index, int startValue, int endValue, e_2 modifier, String text, Function0 content) {
        this.text = text;
        this.index = index;
        this.content = content;
        this.modifier = modifier;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // content is handed on as given and is not invoked here.
        return ZmCaptionComponentsKt.showSubtitledRow(this.modifier, this.text, this.index, this.content, this.startValue, this.endValue, (m_2) p0, (Integer) p1);
    }
}
