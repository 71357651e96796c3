package app.support;

import com.bratemex.aol.ui.dashboard.profile.support.SupportFragment;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FaqLauncher implements Function0 {
    public final CoroutineScope scope;
    public final SupportFragment fragment;

    public FaqLauncher(CoroutineScope coroutineScope, SupportFragment supportFragment) {
        this.scope = coroutineScope;
        this.fragment = supportFragment;
    }

    @Override
    public final Object invoke() {
        // Every call creates its own FaqNavLambda and launches it, so quick repeated taps can
        // start overlapping coroutines.
        FaqNavLambda faqNavLambda = new FaqNavLambda(this.fragment, null);
        CoroutineLauncher.launch(this.scope, null, null, faqNavLambda, 3);
        return Unit.INSTANCE;
    }
}
