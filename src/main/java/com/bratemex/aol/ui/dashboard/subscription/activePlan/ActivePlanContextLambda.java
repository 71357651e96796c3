/*
 * Restart callback that Compose calls with a composer to rerun ActivePlanFragment.renderPlanState,
 * passing the captured context and flags again; the changed value it receives is unboxed and then
 * ignored.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivePlanContextLambda implements Function2 {
    public final Context context;
    public final int flags;
    public final ActivePlanFragment presenter;

    public ActivePlanContextLambda(ActivePlanFragment activePlanFragment, Context context, int flags) {
        this.presenter = activePlanFragment;
        this.context = context;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // The saved flags get their lowest bit set before updateChangedFlags; for example, 6
        // becomes 7.
        this.presenter.renderPlanState(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
