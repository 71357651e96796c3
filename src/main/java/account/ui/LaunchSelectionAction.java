package account.ui;

import f10.i_2;
import f10.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ue.t_2;

/**
 * Click action for one tab: each call passes a new PageScrollEffect for the captured index and the
 * captured scope to i_2.c.
 */
public final class LaunchSelectionAction implements Function0 {
    public final o0_2 scope;
    public final t_2 pageState;
    public final int index;

    public LaunchSelectionAction(o0_2 scope, t_2 pageState, int index) {
        this.scope = scope;
        this.pageState = pageState;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        var effect = new AccountManagementScreenKt.PageScrollEffect(pageState, index, null);
        i_2.c(scope, null, null, effect, 3);
        return Unit.a;
    }
}
