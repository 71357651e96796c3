/*
 * Kind 0 runs the stored function and returns Unit. Any other kind returns ki0.k for that function
 * and does not call it directly.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ki0;

public final class ScheduleActionRunner implements Function0 {
    public final int kind;
    public final Function0 function;

    /**
     * The parameter order is function, then kind.
     */
    public ScheduleActionRunner(Function0 function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                function.invoke();
                return Unit.INSTANCE;
            default:
                return ki0.k(function);
        }
    }
}
