/*
 * Routes one argument and a captured target to one of two static calls by kind. Kind 0 takes a
 * String target with a j0_2 argument; any other kind takes an MMDraftsFragment with a
 * kotlin.Triple.
 */
package us.zoom.premeeting.ui;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.zimmsg.draft.MMDraftsFragment;

/**
 * Route one-arg lambda invocations.
 * kind 0 -> ZmPreMeetingListElementUI.applyHeadingSemantics(...)
 * kind 1 -> MMDraftsFragment.onDraftAction(...)
 */
public final class PreMeetingOneArgRouterJ implements Function1 {
    public final int kind;
    public final Object target;

    public PreMeetingOneArgRouterJ(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (kind) {
            case 0:
                return ZmPreMeetingListElementUI.applyHeadingSemantics((String) target, (j0_2) arg0);
            default:
                // Only the Triple type itself is checked; its three elements pass through without
                // a cast.
                return MMDraftsFragment.onDraftAction((MMDraftsFragment) target, (Triple) arg0);
        }
    }
}
