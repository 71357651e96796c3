/*
 * Adapts a Kotlin one-argument function to a single static call; the argument must be a j0_2, or
 * the cast throws.
 */
package us.zoom.premeeting.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

/**
 * Adapter for a single call.
 * ZmPreMeetingListElementUI.setRoleSemantics(...)
 */
public final class PreMeetingSingleCallAdapterB implements Function1 {
    @Override
    public final Object invoke(Object arg0) {
        return ZmPreMeetingListElementUI.setRoleSemantics((j0_2) arg0);
    }
}
