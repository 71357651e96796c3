/*
 * Adapts a stored Function0 into another Function0 whose result depends on kind.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.gc7;

public final class ActionRunner implements Function0 {
    // Selects which of the merged actions runs.
    public final int kind;
    public final Function0 action;

    public ActionRunner(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kind 0 leaves the switch, runs the action itself and returns Unit; every other value
        // returns gc7.i(action) instead.
        switch (this.kind) {
            default: {
                return gc7.i(this.action);
            }
            case 0: 
        }
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
