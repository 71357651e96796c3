/*
 * Dispatcher with four cases keyed on kind. Kind 0 runs target as a Function0 and returns Unit.
 * Kinds 1 and 2 return oo1.k or s87.w for target, and any other value returns w93.K for target.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.oo1;
import us.zoom.proguard.s87;
import us.zoom.proguard.w93;

public final class MultiActionRunner implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * target's type must fit kind; only the cast inside invoke checks it.
     */
    public MultiActionRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 1:
                return oo1.k((oo1) target);
            case 2:
                return s87.w((s87) target);
            default:
                return w93.K((w93) target);
        }
    }
}
