/*
 * Forwards a no-argument call to one of two static factories chosen by the stored kind. No
 * receiver is captured, so kind is the only state.
 */
package us.zoom.premeeting.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.DefaultStateFactory;

/**
 * Route no-arg lambda invocations.
 * kind 0 -> ZmPMIMeetingFragment.noOpForward()
 * kind 1 -> DefaultStateFactory.createDefaultState()
 */
public final class PreMeetingNoArgRouterE implements Function0 {
    public final int kind;

    public PreMeetingNoArgRouterE(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ZmPMIMeetingFragment.noOpForward();
            // Any kind except 0 reaches this factory.
            default:
                return DefaultStateFactory.createDefaultState();
        }
    }
}
