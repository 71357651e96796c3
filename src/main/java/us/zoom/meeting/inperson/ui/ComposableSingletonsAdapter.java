/*
 * Adapts a two-argument Kotlin function to ToolbarButton in
 * ComposableSingletons$ZmToolbarButtonKt, casting the two arguments to m_2 and Integer before the
 * call.
 */
package us.zoom.meeting.inperson.ui;

import b2.m_2;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsAdapter implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object arg, Object arg2) {
        return (ComposableSingletons$ZmToolbarButtonKt.ToolbarButton((m_2) arg, (Integer) arg2));
    }
}
