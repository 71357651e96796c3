package com.zoho.desk.asap.common.databinders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ZDPortalWebViewCombineFunction implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be Strings, or the cast throws.
        String str = (String) obj;
        String str2 = (String) obj2;
        // The web view binder's default callback: it ignores the values.
        return Unit.INSTANCE;
    }
}
