/*
 * Holds every argument of SettingsContent.CountedContent: a title, two flags, a count, a
 * value-change callback, an action and a changed value. It replays that call with the composer it
 * is invoked with. The invoke's second argument is ignored, and only the stored changed value
 * feeds the flags.
 */
package app.ui.controls;

import b2.m_2;
import b2.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CountedContentLambda implements Function2 {
    public final String title;
    public final boolean firstFlag;
    public final int count;
    public final boolean secondFlag;
    public final Function1 onValueChange;
    public final Function0 action;
    public final int changed;

    public CountedContentLambda(String title, boolean firstFlag, int count, boolean secondFlag, Function1 onValueChange,
            Function0 action, int changed) {
        this.title = title;
        this.firstFlag = firstFlag;
        this.count = count;
        this.secondFlag = secondFlag;
        this.onValueChange = onValueChange;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        m_2 composer = (m_2) composerObject;
        // Setting bit 0 with changed | 1 before z2_2.a means an even stored value such as 2 is
        // passed as 3.
        int flags = z2_2.a(changed | 1);
        SettingsContent.CountedContent(title, firstFlag, count, secondFlag, onValueChange, action, composer, flags);
        return Unit.INSTANCE;
    }
}
