/*
 * Reruns ActivePlanFragment2.NoActivePlanContent when Compose invokes this with a composer, giving
 * it the context and flags saved at construction. The second invoke argument is cast to Integer
 * and unboxed, but its value is discarded, so it must be an Integer even though it goes unused.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivePlanRecomposeLambda2 implements Function2 {
    public final Context context;
    public final int flags;
    public final ActivePlanFragment2 presenter;

    public ActivePlanRecomposeLambda2(ActivePlanFragment2 activePlanFragment2, Context context, int flags) {
        this.presenter = activePlanFragment2;
        this.context = context;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        this.presenter.NoActivePlanContent(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
