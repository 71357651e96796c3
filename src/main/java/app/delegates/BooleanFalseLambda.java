/*
 * Implements a no-argument Kotlin function whose body is picked by kind. Kind 0 reads a nullable
 * Boolean from the f2_2 target and treats null as false. Any other kind sets the b2.x1_2 target to
 * false and returns Unit.
 */
package app.delegates;

import app.delegates.f2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanFalseLambda implements Function0 {
    public final int kind;
    public final Object target;

    public BooleanFalseLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The target is cast inside each case, so a target whose type does not match its kind
        // throws ClassCastException only when invoke runs.
        switch (this.kind) {
            case 0:
                Boolean value = ((f2_2) this.target).c.b.f;
                return Boolean.valueOf(value != null ? value.booleanValue() : false);
            default:
                ((b2.x1_2) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
