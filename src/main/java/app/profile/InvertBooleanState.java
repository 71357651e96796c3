package app.profile;

import b2.x1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvertBooleanState implements Function0 {
    public final x1_2 state;

    public InvertBooleanState(x1_2 state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Flips the stored Boolean; a null value throws NullPointerException when unboxed.
        state.setValue(!((Boolean) state.getValue()));
        return Unit.a;
    }
}
