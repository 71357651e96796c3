/*
 * Passes a captured title, Session2, action and onChange callback to
 * SettingsContent.SessionContent. The flags are derived from the stored changed value, not from
 * the changedObject it receives.
 */
package app.ui.controls;

import b2.m_2;
import b2.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import u30.Session2;

public final class SessionContentLambda implements Function2 {
    public final String title;
    public final Session2 session;
    public final Function0 action;
    public final Function1 onChange;
    public final int changed;

    public SessionContentLambda(String title, Session2 session, Function0 action, Function1 onChange, int changed) {
        this.title = title;
        this.session = session;
        this.action = action;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        m_2 composer = (m_2) composerObject;
        // changed | 1 turns a stored 2 into 3 before z2_2.a sees it.
        int flags = z2_2.a(changed | 1);
        SettingsContent.SessionContent(title, session, action, onChange, composer, flags);
        return Unit.INSTANCE;
    }
}
