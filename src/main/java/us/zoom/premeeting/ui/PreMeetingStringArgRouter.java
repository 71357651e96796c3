/*
 * Captures a String and forwards it, along with the invoke argument, to one of two static calls
 * chosen by kind. The captured value is already typed, so only the argument is cast: to j0_2 for
 * kind 0 and to String otherwise.
 */
package us.zoom.premeeting.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.zimmsg.contacts.MMSelectContactsListItemView;

/**
 * Route one-arg lambda invocations with a captured string.
 * kind 0 -> ZmPMIMeetingFragment.applyHeadingSemanticsForward(...)
 * kind 1 -> MMSelectContactsListItemView.matchesText(...)
 */
public final class PreMeetingStringArgRouter implements Function1 {
    public final int kind;
    public final String text;

    public PreMeetingStringArgRouter(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (kind) {
            case 0:
                return ZmPMIMeetingFragment.applyHeadingSemanticsForward(text, (j0_2) arg0);
            default:
                return MMSelectContactsListItemView.matchesText(text, (String) arg0);
        }
    }
}
