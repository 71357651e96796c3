/*
 * Writes false into visibleState and then calls callback with a null argument. The callback always
 * runs after the state change, and its return value is discarded.
 */
package app.ui.controls;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetVisibleAction implements Function0 {
    public final Function1 callback;
    public final MutableState visibleState;

    public ResetVisibleAction(Function1 callback, MutableState visibleState) {
        this.callback = callback;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        visibleState.setValue(Boolean.FALSE);
        callback.invoke(null);
        return Unit.INSTANCE;
    }
}
