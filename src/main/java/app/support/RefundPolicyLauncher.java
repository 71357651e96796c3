/*
 * Click handler that starts a RefundPolicyClick coroutine for the support fragment in the given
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

public final class RefundPolicyLauncher implements Function0<Unit> {
    public final CoroutineScope scope;
    public final SupportFragment fragment;

    public RefundPolicyLauncher(CoroutineScope coroutineScope, SupportFragment supportFragment) {
        this.scope = coroutineScope;
        this.fragment = supportFragment;
    }

    @Override
    public final Unit invoke() {
        // A new RefundPolicyClick is built on every call, so repeated clicks launch separate
        // coroutines; the Job is not kept, so they stop only on completion or scope cancellation.
        RefundPolicyClick refundPolicyClick = new RefundPolicyClick(this.fragment);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) refundPolicyClick);
        return Unit.INSTANCE;
    }
}
