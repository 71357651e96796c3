/*
 * Restart callback for PurchaseSuccessFragment.TopBar. Compose invokes it with a composer, and it
 * reruns TopBar using the saved flags with the lowest bit set, ignoring the changed value beyond
 * unboxing it.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PurchaseSuccessRecomposeLambda implements Function2 {
    public final PurchaseSuccessFragment fragment;
    public final int flags;

    public PurchaseSuccessRecomposeLambda(PurchaseSuccessFragment purchaseSuccessFragment, int flags) {
        this.fragment = purchaseSuccessFragment;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // A null or non-Composer first argument fails the cast to Composer.
        this.fragment.TopBar(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
