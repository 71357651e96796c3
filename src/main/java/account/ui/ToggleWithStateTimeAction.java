/*
 * Click action that does nothing unless enabledState holds true. In that case it sets the state to
 * false, stores the current time in timeState, and then calls onResult with true.
 */
package account.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleWithStateTimeAction implements Function0 {
    public final Function1 onResult;
    public final MutableState enabledState;
    public final MutableState timeState;

    public ToggleWithStateTimeAction(Function1 onResult, MutableState enabledState, MutableState timeState) {
        this.onResult = onResult;
        this.enabledState = enabledState;
        this.timeState = timeState;
    }

    @Override
    public final Object invoke() {
        var state = enabledState;
        // The state must hold a Boolean, since unboxing a null throws. It is cleared before the
        // callback, so further calls do nothing until something sets it true again.
        if ((Boolean) state.getValue()) {
            state.setValue(Boolean.FALSE);
            // Epoch milliseconds, boxed as a Long for the generic state.
            Long time = System.currentTimeMillis();
            timeState.setValue(time);
            Boolean result = Boolean.TRUE;
            onResult.invoke(result);
        }
        return Unit.INSTANCE;
    }
}
