/*
 * Serves two lambdas through one zero-argument function, chosen by selector. Selector 0 calls the
 * reply binder's triggerSendAPI and returns Unit, and any other value reports whether a
 * ScrollState has moved.
 */
package com.zoho.desk.asap.common.databinders;

import androidx.compose.foundation.ScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZDPortalReplyBinderSupplier implements Function0 {
    public final int selector;
    public final Object target;

    public ZDPortalReplyBinderSupplier(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: 
                ((ZDPortalReplyBaseBinder) target).triggerSendAPI();
                return Unit.INSTANCE;
            default: 
                // The result is true only for a scroll value above zero; at value 0 it gives
                // false.
                return Boolean.valueOf(((ScrollState) target).getValue() > 0);
        }
    }
}
