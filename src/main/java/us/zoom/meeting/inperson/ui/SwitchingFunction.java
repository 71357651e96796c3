/*
 * Routes a single argument by selector: 0 sends it, cast to j0_2, to setSemanticsWrapper, and any
 * other value sends it, cast to PrecheckListener, to ListHelper.bindListener, returning the
 * callee's result.
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ListHelper;
import us.zoom.proguard.PrecheckListener;
import r3.j0_2;

public final class SwitchingFunction implements Function1<Object, Object> {
    /**
     * Fixed at construction, so each instance always takes the same branch.
     */
    public final int selector;
    public SwitchingFunction(int selector) {
        this.selector = selector;
    }
    @Override
    public final Object invoke(Object arg) {
        switch (selector) {
            case 0: return ZmLttContentElementUIKt.setSemanticsWrapper((j0_2) arg);
            default: return (ListHelper.bindListener((PrecheckListener) arg));
        }
    }
}
