package app.support;

import com.bratemex.aol.ui.dashboard.profile.support.SupportFragment;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShippingPolicyLauncher implements Function0 {
    public final CoroutineScope scope;
    public final SupportFragment fragment;

    public ShippingPolicyLauncher(CoroutineScope coroutineScope, SupportFragment supportFragment) {
        this.scope = coroutineScope;
        this.fragment = supportFragment;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new ShippingPolicyLambda, so every click starts its own coroutine in
        // the captured scope. Nothing here cancels an earlier one.
        ShippingPolicyLambda shippingPolicyLambda = new ShippingPolicyLambda(this.fragment, null);
        CoroutineLauncher.launch(this.scope, null, null, shippingPolicyLambda, 3);
        return Unit.INSTANCE;
    }
}
