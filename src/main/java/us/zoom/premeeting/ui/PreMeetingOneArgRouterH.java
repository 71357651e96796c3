/*
 * Lets a single Kotlin one-argument function value stand for one of three callbacks, each given
 * the captured target and the invoke argument. The target type differs per branch: a
 * ZmPreMeetingBottomSheet, an EventResultDispatcher.Companion or an
 * MMScheduledMessageDateTimePickerFragment. The constructor does not check which one it got.
 */
package us.zoom.premeeting.ui;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import pi.a_2;

import us.zoom.proguard.EventResultDispatcher;
import us.zoom.proguard.SafeTransaction;
import us.zoom.zmsg.fragment.MMScheduledMessageDateTimePickerFragment;

/**
 * Route one-arg lambda invocations.
 * kind 0 -> ZmPreMeetingBottomSheet.onSafeTransaction(...)
 * kind 1 -> EventResultDispatcher.dispatchResult(...)
 * kind 2 -> MMScheduledMessageDateTimePickerFragment.onDateTimeSelected(...)
 */
public final class PreMeetingOneArgRouterH implements Function1 {
    public final int kind;
    public final Object target;

    public PreMeetingOneArgRouterH(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (kind) {
            case 0:
                return ZmPreMeetingBottomSheet.onSafeTransaction((ZmPreMeetingBottomSheet) target, (SafeTransaction) arg0);
            case 1:
                return EventResultDispatcher.dispatchResult((EventResultDispatcher.Companion) target, (a_2) arg0);
            default:
                // The argument is a raw kotlin.Pair here, so this cast does not check its element
                // types.
                return MMScheduledMessageDateTimePickerFragment.onDateTimeSelected((MMScheduledMessageDateTimePickerFragment) target, (Pair) arg0);
        }
    }
}
