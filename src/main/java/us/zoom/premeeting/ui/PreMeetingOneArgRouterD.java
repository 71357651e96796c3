/*
 * Combines a captured target with the invoke argument and routes both to one of two static calls.
 * Kind 0 reads the target as a String and the argument as j0_2. Every other kind reads them as an
 * MMDraftsScheduleFragment and a DraftsViewModel.DraftsErrorType.
 */
package us.zoom.premeeting.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.zimmsg.draft.MMDraftsScheduleFragment;
import us.zoom.zmsg.viewmodel.DraftsViewModel;

/**
 * Route one-arg invocations with a captured target.
 * kind 0 -> ZmPreMeetingListElementUI.setContentDescriptionSemantics(...)
 * kind 1 -> MMDraftsScheduleFragment.onDraftsError(...)
 */
public final class PreMeetingOneArgRouterD implements Function1 {
    public final int kind;
    public final Object target;

    public PreMeetingOneArgRouterD(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (kind) {
            case 0:
                return ZmPreMeetingListElementUI.setContentDescriptionSemantics((String) target, (j0_2) arg0);
            default:
                return MMDraftsScheduleFragment.onDraftsError((MMDraftsScheduleFragment) target, (DraftsViewModel.DraftsErrorType) arg0);
        }
    }
}
