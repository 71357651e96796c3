/*
 * A no-argument callback whose action depends on the kind given at construction. Kind 0 sets the
 * target's value to "yes" and returns Unit, and any other kind passes the target to a static
 * method of its type and returns that result.
 */
package app.language.ui;

import b2.x1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.q87;
import us.zoom.proguard.xr7;

public final class ValueSetterAction implements Function0 {
    public final int kind;
    public final Object target;

    public ValueSetterAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((x1_2) this.target).setValue("yes");
                return Unit.INSTANCE;
            case 1:
                return q87.q((q87) this.target);
            default:
                return xr7.s((xr7) this.target);
        }
    }
}
