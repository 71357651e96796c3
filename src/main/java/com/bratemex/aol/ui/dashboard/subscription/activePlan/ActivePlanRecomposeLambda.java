package com.bratemex.aol.ui.dashboard.subscription.activePlan;

import b2.m_2;
import b2.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Redraws DrawContent for the same fragment, keeping flags so every call rebuilds the same
 * argument.
 */
public final class ActivePlanRecomposeLambda implements Function2 {
    public final ActivePlanFragment presenter;
    public final int flags;

    public ActivePlanRecomposeLambda(ActivePlanFragment activePlanFragment, int flags) {
        this.presenter = activePlanFragment;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        // changed must be a non-null Integer; it is unboxed but its value is ignored.
        m_2 composer = (m_2) obj;
        ((Integer) changed).intValue();
        // Bit 0 is always set before conversion, e.g. stored flags 6 become 7.
        this.presenter.DrawContent(composer, z2_2.a(this.flags | 1));
        return Unit.INSTANCE;
    }
}
