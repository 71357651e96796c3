/*
 * A no-argument function that does nothing except return the Kotlin Unit singleton.
 */
package app.delegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplierLambda implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
