/*
 * A two-argument Kotlin function that captures a mode, two ints, a callback and two booleans. Each
 * call passes all of them to MoreElementUIKt.recomposeFlagItem, followed by the m_2 and Integer
 * arguments.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import b2.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MoreFlagInvoker implements Function2 {
    public final Function0 callback;
    public final boolean flagA;
    public final boolean flagB;
    public final int first;
    public final int mode;
    public final int second;

    public MoreFlagInvoker(int mode, int first, int second, Function0 callback, boolean flagA, boolean flagB) {
        this.mode = mode;
        this.callback = callback;
        this.flagA = flagA;
        this.flagB = flagB;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The callee gets mode, callback, flagA, flagB, first, second, which is not the
        // constructor order. Swapping the two booleans or the two ints would go unnoticed by the
        // compiler.
        return MoreElementUIKt.recomposeFlagItem(this.mode, this.callback, this.flagA, this.flagB, this.first, this.second, (m_2)composer, (Integer)changed);
    }
}
