package com.zoho.desk.asap.common.databinders;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ZDPortalWebViewTripleFunction implements Function3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments must arrive as Integer, Integer, String in that order, or the cast throws.
        Integer top = (Integer) obj;
        Integer bottom = (Integer) obj2;
        String str = (String) obj3;
        // The web view binder's default callback: it ignores the values.
        return Unit.INSTANCE;
    }
}
