package us.zoom.component.clientbase.uicore.compose;

import kotlin.jvm.functions.Function1;

import u0.o_2;

/**
 * Holds no state. The argument must be an o_2 or the cast throws.
 */
public final class NavComposeFunction1 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ZmAbsNavComposePage.getTransitionSpec((o_2) obj);
    }
}
