/*
 * Binds one captured action to a three-argument Kotlin function. The function forwards the action
 * and the three invoke arguments, cast to d1.u_2, b2.m_2 and Integer, to one static call.
 */
package us.zoom.premeeting.ui;

import b2.m_2;
import b2.q4_2;

import kotlin.jvm.functions.Function3;

import v0.m0_2;

/**
 * Adapter for a three-argument invocation forwarded to ZmPreMeetingListElementUI.renderTileContent(...).
 */
public final class PreMeetingThreeArgAdapter implements Function3 {
    public final q4_2 action;

    public PreMeetingThreeArgAdapter(m0_2.a_2 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        return ZmPreMeetingListElementUI.renderTileContent(action, (d1.u_2) arg0, (m_2) arg1, (Integer) arg2);
    }
}
