package app.profile;

import android.content.Context;

import com.bratemex.aol.ui.dashboard.profile.support.SupportFragment;

import f10.i_2;
import f10.o0_2;

import app.support.AboutUsNavLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 casts argument to Context and launches ShareAppCoroutine through i_2.c. Any other value
 * expects a SupportFragment for AboutUsNavLambda. A wrong type only fails at invoke, not at
 * construction.
 */
public final class LaunchContextOrSupportJob implements Function0 {
    public final int kind;
    public final o0_2 scope;
    public final Object argument;

    public LaunchContextOrSupportJob(o0_2 coroutineScope, Object obj, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.argument = obj;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                o0_2 contextScope = scope;
                Context context = (Context) argument;
                i_2.c(contextScope, null, null, new ShareAppCoroutine(context, null), 3);
                return Unit.a;
            default:
                o0_2 supportScope = scope;
                SupportFragment fragment = (SupportFragment) argument;
                i_2.c(supportScope, null, null, new AboutUsNavLambda(fragment, null), 3);
                return Unit.a;
        }
    }
}
