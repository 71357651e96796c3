/*
 * Captures a title, subtitle, label, action text, two callbacks and a dismissible flag. On each
 * two-argument call it forwards them, with the arguments cast to m_2 and Integer, to
 * invokeCoachMarkContent and returns that result.
 */
package us.zoom.prism.compose.widgets.coachmark;

import b2.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CoachMarkContentFunction implements Function2 {
    public final String title;
    public final Function0 callback;
    public final Function0 secondCallback;
    public final boolean dismissible;
    public final String subtitle;
    public final String label;
    public final String actionText;

    /**
     * The parameter order differs from the order forwarded to invokeCoachMarkContent (title,
     * subtitle, callback, label, dismissible, actionText, secondCallback). Several parameters are
     * Strings, so a swap still compiles.
     */
    public CoachMarkContentFunction(String title, String subtitle, String label, String actionText, Function0 callback, Function0 secondCallback, boolean dismissible) {
        this.title = title;
        this.subtitle = subtitle;
        this.callback = callback;
        this.label = label;
        this.dismissible = dismissible;
        this.actionText = actionText;
        this.secondCallback = secondCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2)composerArg;
        Integer changed = (Integer)changedArg;
        return ZMPrismCoachMarkKt.invokeCoachMarkContent(this.title, this.subtitle, this.callback, this.label, this.dismissible, this.actionText, this.secondCallback, composer, changed);
    }
}
