/*
 * Adapts a two-argument function call into one of two composable calls, chosen by the mode fixed
 * at construction. Either call receives the stored integer argument first.
 */
package us.zoom.prism.compose.widgets.bottomsheet;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.IndexedComposable;

public final class BottomSheetDispatcher implements Function2 {
    // Selects which composable call this shared lambda makes.
    public final int mode;
    public final int argument;

    public BottomSheetDispatcher(int argument, int mode) {
        this.mode = mode;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        m_2 composer = (m_2) composerArg;
        Integer changed = (Integer) changedArg;
        switch (mode) {
            case 0:
                // Unboxes the second argument, so a null Integer throws NullPointerException here.
                // The default branch passes the boxed value on unchanged.
                return ZMPrismBottomSheetKt.previewBottomSheetWithTopBar(this.argument, composer, changed.intValue());
            default:
                return IndexedComposable.render(this.argument, composer, changed);
        }
    }
}
