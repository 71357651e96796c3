/*
 * Captures the seven arguments of SettingsContent.DialogContent together with a changed value, and
 * re-issues that call against whichever composer invokes it. value is kept as a plain Object, so
 * its accepted type is decided only by DialogContent. The three Function0 actions are passed on in
 * primary, secondary, tertiary order, and the invoke's second argument is unused.
 */
package app.ui.controls;

import b2.m_2;
import b2.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final String title;
    public final boolean flag;
    public final Object value;
    public final Function1 onValueChange;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final int changed;

    public DialogContentLambda(String title, boolean flag, Object value, Function1 onValueChange, Function0 primaryAction,
            Function0 secondaryAction, Function0 tertiaryAction, int changed) {
        this.title = title;
        this.flag = flag;
        this.value = value;
        this.onValueChange = onValueChange;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        m_2 composer = (m_2) composerObject;
        // Forcing bit 0 keeps the flags odd, so a stored 0 reaches z2_2.a as 1.
        int flags = z2_2.a(changed | 1);
        SettingsContent.DialogContent(title, flag, value, onValueChange, primaryAction, secondaryAction, tertiaryAction, composer, flags);
        return Unit.INSTANCE;
    }
}
