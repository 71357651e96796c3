package app.support;

import com.bratemex.aol.ui.dashboard.profile.support.SupportFragment;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancellationPolicyLauncher implements Function0 {
    public final CoroutineScope scope;
    public final SupportFragment fragment;

    public CancellationPolicyLauncher(CoroutineScope coroutineScope, SupportFragment supportFragment) {
        this.scope = coroutineScope;
        this.fragment = supportFragment;
    }

    @Override
    public final Object invoke() {
        // A new CancellationPolicyLambda on each call means repeated taps each launch their own
        // coroutine. The captured scope governs their lifetime.
        CancellationPolicyLambda cancellationPolicyLambda = new CancellationPolicyLambda(this.fragment, null);
        CoroutineLauncher.launch(this.scope, null, null, cancellationPolicyLambda, 3);
        return Unit.INSTANCE;
    }
}
