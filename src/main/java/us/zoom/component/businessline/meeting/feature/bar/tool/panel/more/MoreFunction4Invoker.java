/*
 * Adapts a stored Function3 and an int into a four-argument Kotlin function. It casts the four
 * call arguments to r_2, Integer, m_2 and Integer and forwards everything to
 * MoreElementUIKt.itemContent.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import b2.m_2;

import g1.r_2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class MoreFunction4Invoker implements Function4 {
    public final Function3 content;
    public final int value;

    public MoreFunction4Invoker(int value, Function3 content) {
        this.content = content;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        // The stored content and value always go first, and the call arguments follow in the order
        // received.
        return MoreElementUIKt.itemContent(this.content, this.value, (r_2)scope, (Integer)index, (m_2)composer, (Integer)changed);
    }
}
