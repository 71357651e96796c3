package app.profile;

import b2.x1_2;

import com.bratemex.aol.ui.dashboard.profile.ProfileItemFragment;

import f10.i_2;
import f10.o0_2;

import app.support.ToggleFlagJob;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind decides how argument is cast. 0 expects a ProfileItemFragment for NavigateSupportCoroutine;
 * anything else expects a state for ToggleFlagJob. A mismatched pair throws ClassCastException at
 * invoke time.
 */
public final class LaunchFragmentOrStateJob implements Function0 {
    public final int kind;
    public final o0_2 scope;
    public final Object argument;

    public LaunchFragmentOrStateJob(o0_2 scope, Object obj, int i) {
        this.kind = i;
        this.scope = scope;
        this.argument = obj;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                o0_2 fragmentScope = scope;
                ProfileItemFragment fragment = (ProfileItemFragment) argument;
                i_2.c(fragmentScope, null, null, new NavigateSupportCoroutine(fragment, null), 3);
                return Unit.a;
            default:
                o0_2 stateScope = scope;
                x1_2 state = (x1_2) argument;
                i_2.c(stateScope, null, null, new ToggleFlagJob(state, null), 3);
                return Unit.a;
        }
    }
}
