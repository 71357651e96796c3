/*
 * Calls SettingsContent.HolderContent with a captured title, holder and action whenever it is
 * invoked with a composer. The flags are derived from the stored changed value, and the invoke's
 * second argument is not read.
 */
package app.ui.controls;

import b2.m_2;
import b2.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import u30.Holder;

public final class ContentLambdaWithHolder implements Function2 {
    public final String title;
    public final Holder holder;
    public final Function0 action;
    public final int changed;

    public ContentLambdaWithHolder(String title, Holder holder, Function0 action, int changed) {
        this.title = title;
        this.holder = holder;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        m_2 composer = (m_2) composerObject;
        // Restarts the composable with the stored changed flags
        int flags = z2_2.a(changed | 1);
        // With bit 0 set, a stored changed of 4 is passed on as z2_2.a(5).
        SettingsContent.HolderContent(title, holder, action, composer, flags);
        return Unit.INSTANCE;
    }
}
