/*
 * Holds the texts, two callbacks and a dismissible flag. On each three-argument call it casts the
 * arguments to gh_2, m_2 and Integer and forwards everything to invokeTooltipBoxContent, returning
 * its result.
 */
package us.zoom.prism.compose.widgets.coachmark;

import androidx.compose.material3.gh_2;

import b2.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CoachMarkSlotFunction implements Function3 {
    public final String title;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final boolean dismissible;
    public final String message;
    public final String subtitle;
    public final String actionLabel;

    /**
     * The parameters run title, message, actionLabel, subtitle, while invokeTooltipBoxContent
     * receives subtitle last, after the two callbacks. Because four parameters are Strings,
     * swapping any two of them still compiles.
     */
    public CoachMarkSlotFunction(String title, String message, String actionLabel, String subtitle, Function0 onConfirm, Function0 onDismiss, boolean dismissible) {
        this.dismissible = dismissible;
        this.title = title;
        this.message = message;
        this.actionLabel = actionLabel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        gh_2 scope = (gh_2)scopeArg;
        m_2 composer = (m_2)composerArg;
        Integer changed = (Integer)changedArg;
        return ZMPrismCoachMarkKt.invokeTooltipBoxContent(this.dismissible, this.title, this.message, this.actionLabel, this.onConfirm, this.onDismiss, this.subtitle, scope, composer, changed);
    }
}
