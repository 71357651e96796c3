/*
 * Supplies a value lazily through Function0, choosing one of two sources by a selector fixed at
 * construction.
 */
package com.belrozo.videobox.mynotes.floatview;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ZmSharedProviders;

/** Shared Function0 whose body is selected by {@link #kind}. */
public final class MyNotesFloatViewSupplier implements Function0 {
    /**
     * Zero selects ZmMyNotesFloatView.noopResult(); any other value, negatives included, selects
     * the shared provider.
     */
    public final int kind;

    public MyNotesFloatViewSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.kind != 0 ? ZmSharedProviders.provideValue() : ZmMyNotesFloatView.noopResult();
    }
}
