/*
 * No-argument action that stores the negation of the Boolean in state, so two calls in a row
 * restore the first value.
 */
package app.profile;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleBooleanState implements Function0 {
    public final MutableState state;

    public ToggleBooleanState(MutableState state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        // A null value throws NullPointerException during unboxing.
        state.setValue(!((Boolean) state.getValue()));
        return Unit.INSTANCE;
    }
}
