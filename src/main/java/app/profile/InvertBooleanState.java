/*
 * No-argument action that reads the Boolean in state and writes back its negation.
 */
package app.profile;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvertBooleanState implements Function0 {
    public final MutableState state;

    public InvertBooleanState(MutableState state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        // A null value throws NullPointerException when unboxed, and a non-Boolean value throws
        // ClassCastException.
        state.setValue(!((Boolean) state.getValue()));
        return Unit.INSTANCE;
    }
}
