/*
 * Function0 that switches on a type tag. Tag 0 returns a closed range that ends at the view's
 * width and starts a lazily computed amount before it. Any other tag looks up a navigation item by
 * the string argument. Width is read on each call, not at construction.
 */
package org.readium.r2.navigator.util;

import android.view.View;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import us.zoom.android.navigation.NavigationViewModel;

public final class ViewOffsetSupplier implements Function0 {
    public final int type;
    public final Serializable argument;
    public final Object receiver;

    public ViewOffsetSupplier(int type, Serializable argument, Object receiver) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                View view = (View) this.receiver;
                Lazy viewWidth = (Lazy) this.argument;
                // With a width of 400 and a lazy value of 48, the range is 352.0..400.0.
                return RangesKt.rangeTo(((double) view.getWidth()) - ((Number) viewWidth.getValue()).doubleValue(), (double) view.getWidth());
            default:
                NavigationViewModel navigationViewModel = (NavigationViewModel) this.receiver;
                return navigationViewModel.findItem((String) this.argument);
        }
    }
}
