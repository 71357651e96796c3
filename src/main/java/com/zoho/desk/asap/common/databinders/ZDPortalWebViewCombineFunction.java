package com.zoho.desk.asap.common.databinders;

import kotlin.jvm.functions.Function2;

public final class ZDPortalWebViewCombineFunction implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be Strings, or the cast throws.
        String str = (String) obj;
        String str2 = (String) obj2;
        return ZDPortalWebViewBinder.ignorePlainText(str, str2);
    }
}
