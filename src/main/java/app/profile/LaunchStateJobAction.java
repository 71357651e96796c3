/*
 * Action that starts a job on the stored scope with an empty extra context and default start, then
 * returns Unit immediately.
 */
package app.profile;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hands a new ToggleFlagCopyCoroutine bound to state to launch on scope on every invoke.
 */
public final class LaunchStateJobAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState state;

    public LaunchStateJobAction(CoroutineScope scope, MutableState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // The block ignores its scope parameter. Each call makes its own ToggleFlagCopyCoroutine,
        // but every one of them is bound to the same state object.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new ToggleFlagCopyCoroutine(state).invoke(c));
        return Unit.INSTANCE;
    }
}
