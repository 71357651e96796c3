/*
 * Stores a title, two Boolean flags, a value-change callback, two actions and a changed value. It
 * forwards them all to SettingsContent.SelectableContent each time it is called with a composer,
 * and the changedObject argument goes unused.
 */
package app.ui.controls;

import b2.m_2;
import b2.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectableContentLambda implements Function2 {
    public final String title;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function1 onValueChange;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int changed;

    public SelectableContentLambda(String title, boolean firstFlag, boolean secondFlag, Function1 onValueChange,
            Function0 primaryAction, Function0 secondaryAction, int changed) {
        this.title = title;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onValueChange = onValueChange;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        m_2 composer = (m_2) composerObject;
        // Bit 0 is set on the stored changed before z2_2.a, so 8 becomes 9, while an odd value
        // passes through unchanged.
        int flags = z2_2.a(changed | 1);
        SettingsContent.SelectableContent(title, firstFlag, secondFlag, onValueChange, primaryAction, secondaryAction, composer, flags);
        return Unit.INSTANCE;
    }
}
