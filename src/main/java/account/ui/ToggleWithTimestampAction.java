/*
 * Click action guarded like ToggleWithStateTimeAction. When visibleState holds true, it sets the
 * state to false, records the current time in a MutableLongState, and then calls onResult with
 * true.
 */
package account.ui;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleWithTimestampAction implements Function0 {
    public final Function1 onResult;
    public final MutableState visibleState;
    public final MutableLongState timeRecorder;

    public ToggleWithTimestampAction(Function1 onResult, MutableState visibleState, MutableLongState timeRecorder) {
        this.onResult = onResult;
        this.visibleState = visibleState;
        this.timeRecorder = timeRecorder;
    }

    @Override
    public final Object invoke() {
        var value = visibleState;
        // The state must hold a Boolean, since a null value makes the unboxing throw.
        if ((Boolean) value.getValue()) {
            value.setValue(Boolean.FALSE);
            var timestamp = System.currentTimeMillis();
            // setLongValue stores a primitive long, so the timestamp is not boxed.
            timeRecorder.setLongValue(timestamp);
            Boolean result = Boolean.TRUE;
            // onResult only ever receives true; when the state is false it is not called at all.
            onResult.invoke(result);
        }
        return Unit.INSTANCE;
    }
}
