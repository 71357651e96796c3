package app.profile;

import android.content.Context;

import f10.i_2;
import f10.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every invoke hands a new OpenSubscriptionCoroutine for context to i_2.c on the captured scope.
 */
public final class LaunchContextSyncJobAction implements Function0 {
    public final o0_2 scope;
    public final Context context;

    public LaunchContextSyncJobAction(o0_2 scope, Context context) {
        this.scope = scope;
        this.context = context;
    }

    @Override
    public Object invoke() {
        i_2.c(scope, null, null, new OpenSubscriptionCoroutine(context, null), 3);
        return Unit.a;
    }
}
