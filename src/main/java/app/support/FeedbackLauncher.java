package app.support;

import com.bratemex.aol.ui.dashboard.profile.support.SupportFragment;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedbackLauncher implements Function0 {
    public final CoroutineScope scope;
    public final SupportFragment fragment;

    public FeedbackLauncher(CoroutineScope coroutineScope, SupportFragment supportFragment) {
        this.scope = coroutineScope;
        this.fragment = supportFragment;
    }

    @Override
    public final Object invoke() {
        // Builds a fresh FeedbackNavLambda on every call, so each tap launches an independent
        // coroutine within the captured scope.
        FeedbackNavLambda feedbackNavLambda = new FeedbackNavLambda(this.fragment, null);
        CoroutineLauncher.launch(this.scope, null, null, feedbackNavLambda, 3);
        return Unit.INSTANCE;
    }
}
