/*
 * Pairs a stored target with the call-time argument and dispatches on selector. Selector 0 applies
 * a String target to a j0_2 through applyTextSemantics, 1 binds a g2_2 target with a w0_2 via
 * bindContainer, and any other value resolves a String argument against a ZoneResolver target.
 */
package us.zoom.meeting.inperson.ui;

import androidx.compose.ui.node.g2_2;

import b2.w0_2;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ContainerHelper;
import us.zoom.proguard.ZoneResolver;
import r3.j0_2;

public final class SwitchingFunctionWithTarget implements Function1<Object, Object> {
    /**
     * Its required type depends on selector, and a mismatch surfaces only when invoke runs.
     */
    public final Object target;
    public final int selector;
    public SwitchingFunctionWithTarget(Object target, int selector) {
        this.target = target; this.selector = selector;
    }
    @Override
    public final Object invoke(Object arg) {
        switch (selector) {
            case 0: return CircleBorderTextKt.applyTextSemantics((String) target, (j0_2) arg);
            case 1: return ContainerHelper.bindContainer((g2_2) target, (w0_2) arg);
            default: return (ZoneResolver.resolveZone((ZoneResolver) target, (String) arg));
        }
    }
}
