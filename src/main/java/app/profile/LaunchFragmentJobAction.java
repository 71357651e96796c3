package app.profile;

import com.bratemex.aol.ui.dashboard.profile.ProfileItemFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each invoke hands a new OpenTermsCoroutine for fragment to BuildersKt.launch on scope, so repeated taps each
 * get their own instance.
 */
public final class LaunchFragmentJobAction implements Function0 {
    public final CoroutineScope scope;
    public final ProfileItemFragment fragment;

    public LaunchFragmentJobAction(CoroutineScope scope, ProfileItemFragment fragment) {
        this.scope = scope;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new OpenTermsCoroutine(fragment).invoke(c));
        return Unit.INSTANCE;
    }
}
