/*
 * Forwards a captured title, holder and action, plus a stored changed value, to
 * SettingsContent.ActionContent each time it is invoked with a composer. The second invoke
 * argument is never read.
 */
package app.ui.controls;

import b2.m_2;
import b2.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import u30.Holder;

public final class ActionContentLambda implements Function2 {
    public final String title;
    public final Holder holder;
    public final Function0 action;
    public final int changed;

    public ActionContentLambda(String title, Holder holder, Function0 action, int changed) {
        this.title = title;
        this.holder = holder;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        m_2 composer = (m_2) composerObject;
        // The low bit is forced on before z2_2.a, so a stored changed of 6 becomes 7, while 7
        // stays 7.
        int flags = z2_2.a(changed | 1);
        SettingsContent.ActionContent(title, holder, action, composer, flags);
        return Unit.INSTANCE;
    }
}
