/*
 * A one-argument function whose behaviour is fixed by the variant given at construction. Variant 0
 * treats the argument as a Throwable and returns Unit.
 */
package com.zoho.bm.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ValueConverter;

public final class ResultHandler implements Function1 {
    public final int variant;

    public ResultHandler(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                Throwable th = (Throwable) obj;
                return Unit.INSTANCE;
            // Any variant other than 0 (for example 1) returns ValueConverter.convert(obj).
            default:
                return ValueConverter.convert(obj);
        }
    }
}
