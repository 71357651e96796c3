/*
 * Serves three lambdas through one zero-argument function, chosen by selector. Selector 0 asks
 * ZDPortalDetailsBinder.provideDetailsState for the stored binder, 1 delegates to bc5.c, and any
 * other value reads a ScrollNode's scroll value.
 */
package com.zoho.desk.asap.common.databinders;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.bc5;

import scrolling.ScrollNode;

public final class ZDPortalDetailsSupplier implements Function0 {
    public final int selector;
    public final Object target;

    public ZDPortalDetailsSupplier(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: 
                return ZDPortalDetailsBinder.provideDetailsState((ZDPortalDetailsBinder) target);
            case 1: 
                return bc5.c((bc5) target);
            default: 
                // The int scroll value is widened to a boxed Float; for example, 120 becomes
                // 120.0f.
                return Float.valueOf((float) ((ScrollNode) target).state.valueState.getIntValue());
        }
    }
}
