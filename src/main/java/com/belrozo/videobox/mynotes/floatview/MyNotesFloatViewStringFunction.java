package com.belrozo.videobox.mynotes.floatview;

import kotlin.jvm.functions.Function1;

public final class MyNotesFloatViewStringFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The argument must be a String or null; any other type throws ClassCastException.
        return ZmMyNotesFloatView.reportWebError((String) value);
    }
}
