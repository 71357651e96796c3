/*
 * A no-argument function that returns rememberShowTopBarState's result on each call.
 */
package us.zoom.prism.compose.widgets.bottomsheet;

import kotlin.jvm.functions.Function0;

public final class BottomSheetSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return ZMPrismBottomSheetKt.rememberShowTopBarState();
    }
}
