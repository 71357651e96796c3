package app.profile;

import b2.x1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleBooleanState implements Function0 {
    public final x1_2 state;

    public ToggleBooleanState(x1_2 state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        // State must hold a non-null Boolean; null would throw on unboxing.
        state.setValue(!((Boolean) state.getValue()));
        return Unit.a;
    }
}
