package app.profile;

import com.bratemex.aol.ui.dashboard.profile.ProfileItemFragment;

import f10.i_2;
import f10.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each invoke hands a new OpenTermsCoroutine for fragment to i_2.c on scope, so repeated taps each
 * get their own instance.
 */
public final class LaunchFragmentJobAction implements Function0 {
    public final o0_2 scope;
    public final ProfileItemFragment fragment;

    public LaunchFragmentJobAction(o0_2 scope, ProfileItemFragment fragment) {
        this.scope = scope;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        i_2.c(scope, null, null, new OpenTermsCoroutine(fragment, null), 3);
        return Unit.a;
    }
}
