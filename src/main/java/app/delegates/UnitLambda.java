/*
 * Holds no target. Kind 0 returns Unit and any other kind returns the result of
 * DefaultValues.createDefault().
 */
package app.delegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.DefaultValues;

public final class UnitLambda implements Function0 {
    public final int kind;

    public UnitLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kind is the only state and is fixed at construction.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return DefaultValues.createDefault();
        }
    }
}
