package us.zoom.premeeting.ui;

import f4.m_2;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import v0.p_2;

/**
 * Route one-arg lambda invocations.
 * kind 0 -> ZmPreMeetingListElementUI.applyClickSemantics(...)
 * kind 1 -> packs the rounded coordinates of a point into one long (x in the high 32 bits, y in the low 32 bits)
 */
public final class PreMeetingPointToLongAdapter implements Function1 {
    public final int kind;

    public PreMeetingPointToLongAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (kind) {
            case 0:
                return ZmPreMeetingListElementUI.applyClickSemantics((j0_2) arg0);
            default:
                // For example, x 3.4 and y -2.0 round to 3 and -2 and pack to 0x00000003FFFFFFFE.
                p_2 pointF = (p_2) arg0;
                long xBits = (long) Math.round(pointF.a) << 32;
                // The mask drops the sign extension of a negative y, which would otherwise
                // overwrite x in the high half.
                long yBits = (long) Math.round(pointF.b) & 0xffffffffL;
                return new m_2(xBits | yBits);
        }
    }
}
