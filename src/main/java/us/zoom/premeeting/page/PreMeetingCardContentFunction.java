/*
 * Wraps ZmPreMeetingPage.renderCardContentPublic as a three-argument Kotlin function, supplying
 * the stored state ahead of the three incoming arguments.
 */
package us.zoom.premeeting.page;

import b2.m_2;
import b2.q4_2;
import b2.x1_2;

import d1.u_2;

import kotlin.jvm.functions.Function3;

public final class PreMeetingCardContentFunction implements Function3 {
    public final q4_2 state;

    public PreMeetingCardContentFunction(x1_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The third argument is unboxed from Integer, so a null there throws NullPointerException.
        return ZmPreMeetingPage.renderCardContentPublic(this.state, ((u_2)first), ((m_2)second), ((int)(((Integer)third))));
    }
}
