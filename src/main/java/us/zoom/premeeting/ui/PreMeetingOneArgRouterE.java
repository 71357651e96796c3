/*
 * Routes a one-argument Kotlin call plus a captured target to one of two static methods by kind.
 * Kind 0 passes a String target and a j0_2 argument. Other kinds pass an MMDraftsScheduleFragment
 * and the argument cast to Boolean, which arrives boxed.
 */
package us.zoom.premeeting.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.zimmsg.draft.MMDraftsScheduleFragment;

/**
 * Route one-arg lambda invocations.
 * kind 0 -> ZmPreMeetingListElementUI.setStateDescriptionSemantics(...)
 * kind 1 -> MMDraftsScheduleFragment.onLoadingChanged(...)
 */
public final class PreMeetingOneArgRouterE implements Function1 {
    public final int kind;
    public final Object target;

    public PreMeetingOneArgRouterE(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (kind) {
            case 0:
                return ZmPreMeetingListElementUI.setStateDescriptionSemantics((String) target, (j0_2) arg0);
            default:
                return MMDraftsScheduleFragment.onLoadingChanged((MMDraftsScheduleFragment) target, (Boolean) arg0);
        }
    }
}
