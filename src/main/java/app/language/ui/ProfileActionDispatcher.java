package app.language.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.MutableState2;

import us.zoom.proguard.hp4;
import us.zoom.proguard.m33;
import us.zoom.proguard.q87;
import us.zoom.proguard.xr7;

/**
 * Function0 shared by several call sites; {@code kind} selects the action. Case 0 stores "yes" in
 * a state holder, the other cases delegate to static helpers.
 */
public final class ProfileActionDispatcher implements Function0 {

    public final int kind;
    public final Object target;

    public ProfileActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public Object invoke() {
        // kind must match the type of target. Every kind above 3 reaches the default branch and
        // casts target to xr7.
        switch (kind) {
            case 0:
                MutableState2 state = (MutableState2) target;
                // Stores the string "yes", not a Boolean, so readers of this state get a String.
                state.setValue("yes");
                return Unit.INSTANCE;

            case 1:
                return hp4.b((hp4) target);

            case 2:
                return m33.e((m33) target);

            case 3:
                return q87.p((q87) target);

            default:
                return xr7.u((xr7) target);
        }
    }
}
