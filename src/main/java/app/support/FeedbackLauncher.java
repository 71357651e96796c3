/*
 * Click handler that starts a FeedbackNavLambda coroutine for the support fragment in the given
 * scope and returns immediately.
 */
package app.support;

import com.bratemex.aol.ui.dashboard.profile.support.SupportFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeedbackLauncher implements Function0<Unit> {
    public final CoroutineScope scope;
    public final SupportFragment fragment;

    public FeedbackLauncher(CoroutineScope coroutineScope, SupportFragment supportFragment) {
        this.scope = coroutineScope;
        this.fragment = supportFragment;
    }

    @Override
    public final Unit invoke() {
        // Each call creates and launches a new lambda, so repeated taps start independent
        // coroutines; the Job is discarded, so they stop only on completion or scope cancellation.
        FeedbackNavLambda feedbackNavLambda = new FeedbackNavLambda(this.fragment);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) feedbackNavLambda);
        return Unit.INSTANCE;
    }
}
