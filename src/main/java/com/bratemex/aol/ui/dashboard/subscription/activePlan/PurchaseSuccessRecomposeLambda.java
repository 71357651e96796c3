package com.bratemex.aol.ui.dashboard.subscription.activePlan;

import b2.m_2;
import b2.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Redraws TopBar for the same fragment; changed must be a non-null Integer but is ignored.
 */
public final class PurchaseSuccessRecomposeLambda implements Function2 {
    public final PurchaseSuccessFragment fragment;
    public final int flags;

    public PurchaseSuccessRecomposeLambda(PurchaseSuccessFragment purchaseSuccessFragment, int flags) {
        this.fragment = purchaseSuccessFragment;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        m_2 composer = (m_2) obj;
        ((Integer) changed).intValue();
        // Bit 0 is always set before conversion, e.g. stored flags 4 become 5.
        this.fragment.TopBar(composer, z2_2.a(this.flags | 1));
        return Unit.INSTANCE;
    }
}
