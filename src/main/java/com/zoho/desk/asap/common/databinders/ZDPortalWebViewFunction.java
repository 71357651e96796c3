/*
 * Serves two lambdas through one Function1, chosen by selector. Selector 0 takes web content and
 * ignores it, and any other value creates a ScrollState at the given integer position.
 */
package com.zoho.desk.asap.common.databinders;

import androidx.compose.foundation.ScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ZDPortalWebViewFunction implements Function1 {
    public final int selector;

    public ZDPortalWebViewFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object o) {
        switch (selector) {
            case 0: 
                // The web view binder's default tag-removal callback (`{}`): it ignores the content.
                String content = (String) o;
                return Unit.INSTANCE;
            default: 
                // Unboxing throws on a null argument. Example: 0 gives a ScrollState at position
                // zero.
                int intValue = ((Integer) o).intValue();
                return new ScrollState(intValue);
        }
    }
}
