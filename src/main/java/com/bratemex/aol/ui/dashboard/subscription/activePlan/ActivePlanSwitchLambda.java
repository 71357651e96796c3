/*
 * One Function2 class for two call sites, chosen by switchId. Id 0 reruns
 * ActivePlanFragment2.DrawContent with the composer and saved flags and returns Unit; any other id
 * hands target, flags, composer and the unboxed changed value to i75.e and returns its result.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import us.zoom.proguard.h75;
import us.zoom.proguard.i75;

public final class ActivePlanSwitchLambda implements Function2 {
    public final int switchId;
    public final Object target;
    public final int flags;

    /**
     * Arguments arrive as flags, switchId, target; swapping the two ints picks the wrong branch.
     */
    public ActivePlanSwitchLambda(int flags, int switchId, Object target) {
        this.switchId = switchId;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.switchId) {
            case 0: {
                ActivePlanFragment2 fragment = (ActivePlanFragment2) this.target;
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                fragment.DrawContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default:
                return i75.e((h75) this.target, this.flags, (Composer) obj, ((Integer) changed).intValue());
        }
    }
}
