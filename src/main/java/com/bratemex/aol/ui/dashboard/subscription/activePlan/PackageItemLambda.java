/*
 * Compose restart callback for one plan package. Invoking it with a composer reruns
 * ActivePlanFragment2.PlanDetailsContent for the captured context and PackagesListItem, so the
 * same item is redrawn each time the scope restarts.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.model.subscriptionplan.PackagesListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PackageItemLambda implements Function2 {
    public final Context context;
    public final int flags;
    public final PackagesListItem item;
    public final ActivePlanFragment2 fragment;

    public PackageItemLambda(ActivePlanFragment2 fragment, Context context, PackagesListItem packagesListItem, int flags) {
        this.fragment = fragment;
        this.context = context;
        this.item = packagesListItem;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // Only the saved flags matter here; with the lowest bit added, 4 becomes 5 before
        // updateChangedFlags.
        this.fragment.PlanDetailsContent(this.context, this.item, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
