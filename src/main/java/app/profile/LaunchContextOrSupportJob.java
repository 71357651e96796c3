/*
 * Both branches call launch with EmptyCoroutineContext and CoroutineStart.DEFAULT, so each job
 * runs under the scope's own context. invoke returns Unit right after launch, without waiting for
 * the job.
 */
package app.profile;

import android.content.Context;

import com.bratemex.aol.ui.dashboard.profile.support.SupportFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import app.support.AboutUsNavLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 casts argument to Context and launches ShareAppCoroutine through launch. Any other value
 * expects a SupportFragment for AboutUsNavLambda. A wrong type only fails at invoke, not at
 * construction.
 */
public final class LaunchContextOrSupportJob implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object argument;

    /**
     * The parameter order is scope, argument, then kind. Kinds such as 1, 2 or -1 all take the
     * SupportFragment branch.
     */
    public LaunchContextOrSupportJob(CoroutineScope coroutineScope, Object obj, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.argument = obj;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                CoroutineScope contextScope = scope;
                Context context = (Context) argument;
                // The block drops its scope parameter and forwards only the continuation. A new
                // ShareAppCoroutine is created for each launch, so repeated calls never share one.
                BuildersKt.launch(contextScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new ShareAppCoroutine(context).invoke(c));
                return Unit.INSTANCE;
            default:
                CoroutineScope supportScope = scope;
                SupportFragment fragment = (SupportFragment) argument;
                // AboutUsNavLambda is passed directly as the block, not wrapped, so launch calls
                // it with both the scope and the continuation.
                BuildersKt.launch(supportScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AboutUsNavLambda(fragment));
                return Unit.INSTANCE;
        }
    }
}
