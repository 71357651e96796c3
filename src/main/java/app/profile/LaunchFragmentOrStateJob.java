/*
 * Action that launches one of two coroutines on the stored scope, chosen by kind. Kind 0 runs a
 * new NavigateSupportCoroutine for a ProfileItemFragment. Any other kind uses ToggleFlagJob for a
 * MutableState as the block. Both use an empty added context and default start, and invoke returns
 * Unit as soon as launch returns.
 */
package app.profile;

import androidx.compose.runtime.MutableState;

import com.bratemex.aol.ui.dashboard.profile.ProfileItemFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import app.support.ToggleFlagJob;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchFragmentOrStateJob implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object argument;

    /**
     * argument must suit kind, because the cast in invoke throws ClassCastException on a mismatch.
     */
    public LaunchFragmentOrStateJob(CoroutineScope scope, Object obj, int i) {
        this.kind = i;
        this.scope = scope;
        this.argument = obj;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                CoroutineScope fragmentScope = scope;
                ProfileItemFragment fragment = (ProfileItemFragment) argument;
                // The block's scope parameter is dropped, and only the continuation reaches
                // NavigateSupportCoroutine.invoke.
                BuildersKt.launch(fragmentScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new NavigateSupportCoroutine(fragment).invoke(c));
                return Unit.INSTANCE;
            default:
                CoroutineScope stateScope = scope;
                MutableState state = (MutableState) argument;
                // ToggleFlagJob is given to launch directly as the block, so it receives both the
                // scope and the continuation.
                BuildersKt.launch(stateScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleFlagJob(state));
                return Unit.INSTANCE;
        }
    }
}
