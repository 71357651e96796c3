package com.belrozo.videobox.mynotes.floatview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.FloatWindowState;
import us.zoom.proguard.Logger4;

/**
 * The compiled form of ZmMyNotesFloatView's web-bridge error lambda: a bridge error gives up the
 * float view and restores the full view.
 */
public final class MyNotesFloatViewStringFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The argument must be a String or null; any other type throws ClassCastException.
        String reason = (String) value;
        Logger4.e("ZmMyNotesFloatView", "float view webview error: reason=" + reason + " → restoreToFullView()");
        FloatWindowState.restoreToFullView(true);
        return Unit.INSTANCE;
    }
}
