/*
 * Click handler that starts a CancellationPolicyLambda coroutine for the support fragment in the
 * given scope and returns at once.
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

public final class CancellationPolicyLauncher implements Function0<Unit> {
    public final CoroutineScope scope;
    public final SupportFragment fragment;

    public CancellationPolicyLauncher(CoroutineScope coroutineScope, SupportFragment supportFragment) {
        this.scope = coroutineScope;
        this.fragment = supportFragment;
    }

    @Override
    public final Unit invoke() {
        // A new lambda is built on each call, so repeated clicks start separate coroutines that
        // may overlap; the Job is not kept, so each one ends on completion or when the scope is
        // cancelled.
        CancellationPolicyLambda cancellationPolicyLambda = new CancellationPolicyLambda(this.fragment);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) cancellationPolicyLambda);
        return Unit.INSTANCE;
    }
}
