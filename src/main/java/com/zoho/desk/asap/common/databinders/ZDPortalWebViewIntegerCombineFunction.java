package com.zoho.desk.asap.common.databinders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ZDPortalWebViewIntegerCombineFunction implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Integer argument makes the cast throw ClassCastException.
        Integer n = (Integer) obj;
        Integer p = (Integer) obj2;
        // The web view binder's default callback: it ignores the values.
        return Unit.INSTANCE;
    }
}
