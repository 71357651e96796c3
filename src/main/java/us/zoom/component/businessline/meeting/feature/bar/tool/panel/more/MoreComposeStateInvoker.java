/*
 * A two-argument Kotlin function that holds a modifier, text, callback and two ints. On each call
 * it forwards them, with the m_2 and Integer arguments, to MoreElementUIKt.recomposeStateItem.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import androidx.compose.ui.e_2;

import b2.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MoreComposeStateInvoker implements Function2 {
    public final String text;
    public final e_2 modifier;
    public final Function0 callback;
    public final int start;
    public final int end;

    public MoreComposeStateInvoker(int start, int end, e_2 modifier, String text, Function0 callback) {
        this.modifier = modifier;
        this.text = text;
        this.callback = callback;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The order here is modifier, text, start, callback, then the m_2 value, end and the
        // Integer. This does not follow the constructor or field order, so start and end must stay
        // in these positions.
        return MoreElementUIKt.recomposeStateItem(this.modifier, this.text, this.start, this.callback, (m_2)composer, this.end, (Integer)changed);
    }
}
