package com.zoho.desk.asap.common.databinders;

import kotlin.jvm.functions.Function1;

import scrolling.ScrollPosition;

public final class ZDPortalWebViewFunction implements Function1 {
    public final int selector;

    public ZDPortalWebViewFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object o) {
        switch (selector) {
            case 0: 
                return ZDPortalWebViewBinder.ignoreContentAfterTagRemoval((String) o);
            default: 
                // Unboxing throws NullPointerException when the argument is null.
                int intValue = ((Integer) o).intValue();
                return new ScrollPosition(intValue);
        }
    }
}
