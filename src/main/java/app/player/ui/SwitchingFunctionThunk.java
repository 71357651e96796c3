/*
 * Wraps a Function0 and dispatches on kind: kind 0 calls it and returns Unit, discarding its
 * result, while any other kind hands it to eu7.c and returns that result.
 */
package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.eu7;

public final class SwitchingFunctionThunk implements Function0 {
    public final int kind;
    public final Function0 function;

    public SwitchingFunctionThunk(Function0 function0, int kind) {
        this.kind = kind;
        this.function = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.function.invoke();
                return Unit.INSTANCE;
            default:
                return eu7.c(this.function);
        }
    }
}
