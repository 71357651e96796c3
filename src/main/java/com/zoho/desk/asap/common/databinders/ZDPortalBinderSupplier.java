/*
 * Serves two lambdas through one zero-argument function, chosen by selector. Selector 0 returns
 * ZDPortalDetailsBinder.provideDetailsAction for the stored binder, and any other value delegates
 * to jc5.d with the target.
 */
package com.zoho.desk.asap.common.databinders;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.jc5;
import us.zoom.proguard.qb5;

public final class ZDPortalBinderSupplier implements Function0 {
    public final int selector;
    public final Object target;

    /**
     * The target's type must fit the selector, because invoke casts it unchecked.
     */
    public ZDPortalBinderSupplier(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: 
                return ZDPortalDetailsBinder.provideDetailsAction((ZDPortalDetailsBinder) target);
            default: 
                return jc5.d((qb5) target);
        }
    }
}
