package app.support;

import com.bratemex.aol.ui.dashboard.profile.support.SupportFragment;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefundPolicyLauncher implements Function0 {
    public final CoroutineScope scope;
    public final SupportFragment fragment;

    public RefundPolicyLauncher(CoroutineScope coroutineScope, SupportFragment supportFragment) {
        this.scope = coroutineScope;
        this.fragment = supportFragment;
    }

    @Override
    public final Object invoke() {
        // A new RefundPolicyClick is built on each call, so repeated clicks launch separate
        // coroutines in the captured scope.
        RefundPolicyClick refundPolicyClick = new RefundPolicyClick(this.fragment, null);
        CoroutineLauncher.launch(this.scope, null, null, refundPolicyClick, 3);
        return Unit.INSTANCE;
    }
}
