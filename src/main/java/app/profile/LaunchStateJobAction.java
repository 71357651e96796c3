package app.profile;

import b2.x1_2;

import f10.i_2;
import f10.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hands a new ToggleFlagCopyCoroutine bound to state to i_2.c on scope on every invoke.
 */
public final class LaunchStateJobAction implements Function0 {
    public final o0_2 scope;
    public final x1_2 state;

    public LaunchStateJobAction(o0_2 scope, x1_2 state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public Object invoke() {
        i_2.c(scope, null, null, new ToggleFlagCopyCoroutine(state, null), 3);
        return Unit.a;
    }
}
