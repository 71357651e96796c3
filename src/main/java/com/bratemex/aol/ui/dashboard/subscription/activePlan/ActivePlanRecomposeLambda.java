/*
 * Compose restart callback for ActivePlanFragment.DrawContent: each invoke reruns it with the
 * given composer and with the flags captured when the lambda was made, not the changed argument.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivePlanRecomposeLambda implements Function2 {
    public final ActivePlanFragment presenter;
    public final int flags;

    public ActivePlanRecomposeLambda(ActivePlanFragment activePlanFragment, int flags) {
        this.presenter = activePlanFragment;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // The saved flags, not the incoming changed value, feed updateChangedFlags, with the
        // lowest bit forced on: 0 becomes 1.
        this.presenter.DrawContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
