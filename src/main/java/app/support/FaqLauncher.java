/*
 * Click handler that starts a FaqNavLambda coroutine for the support fragment in the given scope
 * and returns immediately.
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

public final class FaqLauncher implements Function0<Unit> {
    public final CoroutineScope scope;
    public final SupportFragment fragment;

    public FaqLauncher(CoroutineScope coroutineScope, SupportFragment supportFragment) {
        this.scope = coroutineScope;
        this.fragment = supportFragment;
    }

    @Override
    public final Unit invoke() {
        // Each call builds a new lambda and launches it, so several taps start several coroutines.
        // The Job is dropped, so only the scope's cancellation or completion stops them.
        FaqNavLambda faqNavLambda = new FaqNavLambda(this.fragment);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) faqNavLambda);
        return Unit.INSTANCE;
    }
}
