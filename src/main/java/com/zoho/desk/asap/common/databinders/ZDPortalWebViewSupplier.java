/*
 * Serves two lambdas through one zero-argument function, chosen by selector. Selector 0 returns
 * ZDPortalWebViewBinder's default loaded handler, and any other value returns bd7.s(); nothing is
 * cached between calls.
 */
package com.zoho.desk.asap.common.databinders;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.bd7;

public final class ZDPortalWebViewSupplier implements Function0 {
    public final int selector;

    public ZDPortalWebViewSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: 
                return ZDPortalWebViewBinder.defaultLoadedHandler();
            default: 
                return bd7.s();
        }
    }
}
