/*
 * Action that calls launch on the stored scope with an empty added context and default start, so
 * the job uses the scope's own context. invoke returns Unit as soon as launch returns.
 */
package app.profile;

import android.content.Context;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each invoke hands a new OpenLanguageCoroutine for context to launch on the captured scope.
 */
public final class LaunchContextJobAction implements Function0 {
    public final CoroutineScope scope;
    public final Context context;

    public LaunchContextJobAction(CoroutineScope scope, Context context) {
        this.scope = scope;
        this.context = context;
    }

    @Override
    public Object invoke() {
        // The block ignores its scope parameter and passes only the continuation on to the
        // coroutine's invoke.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new OpenLanguageCoroutine(context).invoke(c));
        return Unit.INSTANCE;
    }
}
