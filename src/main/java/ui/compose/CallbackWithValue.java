package ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Invokes the callback with a fixed integer value.
 */
public final class CallbackWithValue implements Function0 {

    /** Callback supplied by the implementation. */
    public final Function1 callback;

    /** Value passed to the callback. */
    public final int value;

    public CallbackWithValue(Function1 callback, int value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // value is boxed because Function1 takes an Object argument.
        Integer id = value;
        callback.invoke(id);
        // The callback's result is discarded, and Unit is returned.
        return Unit.INSTANCE;
    }
}
