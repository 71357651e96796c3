/*
 * Wraps a Function0, runs it on each invoke and returns Unit, discarding whatever the wrapped
 * action returned.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeDelegate implements Function0 {
    public final Function0 action;

    public InvokeDelegate(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
