/*
 * Lets Compose rerun PurchaseSuccessFragment.SuccessContent. Each invoke supplies the composer,
 * and this object adds back the context, ActivePlanResponse and flags captured at construction.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.model.subscriptionplan.ActivePlanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PurchaseSuccessPlanLambda implements Function2 {
    public final Context context;
    public final int flags;
    public final ActivePlanResponse response;
    public final PurchaseSuccessFragment fragment;

    public PurchaseSuccessPlanLambda(PurchaseSuccessFragment purchaseSuccessFragment, Context context, ActivePlanResponse activePlanResponse, int flags) {
        this.fragment = purchaseSuccessFragment;
        this.context = context;
        this.response = activePlanResponse;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // The response is the same captured object on every rerun, so a different response needs a
        // new lambda. The flags get the lowest bit set first; for example, 0 becomes 1.
        this.fragment.SuccessContent(this.context, this.response, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
