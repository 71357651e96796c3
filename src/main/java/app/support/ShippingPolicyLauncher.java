/*
 * Click handler that starts a ShippingPolicyLambda coroutine for the support fragment in the given
 * scope and returns without waiting.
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

public final class ShippingPolicyLauncher implements Function0<Unit> {
    public final CoroutineScope scope;
    public final SupportFragment fragment;

    public ShippingPolicyLauncher(CoroutineScope coroutineScope, SupportFragment supportFragment) {
        this.scope = coroutineScope;
        this.fragment = supportFragment;
    }

    @Override
    public final Unit invoke() {
        // A new lambda is created on each invoke, so repeated taps start separate coroutines; the
        // Job is discarded, so they end only on completion or when the scope is cancelled.
        ShippingPolicyLambda shippingPolicyLambda = new ShippingPolicyLambda(this.fragment);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) shippingPolicyLambda);
        return Unit.INSTANCE;
    }
}
