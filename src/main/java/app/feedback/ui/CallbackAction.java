/*
 * Adapts a one-argument callback into a no-argument action: each call reads the text currently
 * held in textState and passes it, cast to String, to callback.
 */
package app.feedback.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Function0 {
    public final Function1 callback;
    public final MutableState textState;

    public CallbackAction(Function1 function1, MutableState textState) {
        this.callback = function1;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        // The value is read at call time, so the latest text is sent; a non-String value throws
        // ClassCastException, while null passes through the cast.
        this.callback.invoke((String) this.textState.getValue());
        return Unit.INSTANCE;
    }
}
