/*
 * Redraws the action screen by passing the stored action to ActionScreenKt.ActionScreen with a new
 * composer and the fixed flags z2_2.a(7).
 */
package app.player.ui;

import b2.m_2;
import b2.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final Function0 action;

    public ScreenContent(Function0 function0, int changed) {
        this.action = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).intValue();
        ActionScreenKt.ActionScreen(this.action, composer, z2_2.a(7));
        return Unit.INSTANCE;
    }
}
