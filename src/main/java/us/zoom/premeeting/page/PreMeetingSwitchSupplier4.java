/*
 * Holds two objects whose meaning depends on kind. For kind 0 it runs the meeting action for a
 * ZmPreMeetingPage and a ZMActivity. For any other kind it passes the second object to method j of
 * a g_2 and returns Unit.
 */
package us.zoom.premeeting.page;

import h10.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.uicommon.activity.ZMActivity;

/** Shared lambda class; {@code kind} selects the body to run. */
public final class PreMeetingSwitchSupplier4 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PreMeetingSwitchSupplier4(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmPreMeetingPage.invokeMeetingAction((ZmPreMeetingPage) this.first, (ZMActivity) this.second);
            default:
                {
                    ((g_2) this.first).j(this.second);
                    // Whatever j yields is discarded, and Unit.INSTANCE gives this Function0 a
                    // non-null object to return.
                    return Unit.INSTANCE;
                }
        }
    }
}
