/*
 * Routes one argument plus a captured target to one of three static calls. invoke picks the call
 * by kind and casts both values to that call's parameter types. The result goes back unchanged to
 * the function's caller.
 */
package us.zoom.premeeting.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.proguard.AccessibilityItem;
import us.zoom.proguard.ElementSemantics;
import us.zoom.proguard.ParentFragmentState;

/**
 * Route one-arg invocations with a captured target.
 * kind 0 -> ZmPreMeetingListElementUI.setAccessibilityState(...)
 * kind 1 -> ElementSemantics.setLabel(...)
 * kind 2 -> UniteDefaultUi.dispatchSimpleAction(...)
 */
public final class PreMeetingOneArgRouterG implements Function1 {
    public final int kind;
    public final Object target;

    public PreMeetingOneArgRouterG(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (kind) {
            case 0:
                return ZmPreMeetingListElementUI.setAccessibilityState((AccessibilityItem) target, (j0_2) arg0);
            case 1:
                return ElementSemantics.setLabel((String) target, (j0_2) arg0);
            default:
                // This branch names UniteDefaultUi by its full package name because it is not
                // imported; any kind besides 0 and 1 comes here.
                return us.zoom.unite.logic.UniteDefaultUi.dispatchSimpleAction((us.zoom.unite.logic.UniteDefaultUi) target, (ParentFragmentState) arg0);
        }
    }
}
