package ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Invokes the callback with a fixed argument. */
public final class CallbackWithArg implements Function0 {

    /** Callback supplied by the implementation. */
    public final Function1 callback;

    /** Argument passed to the callback. */
    public final Object arg;

    public CallbackWithArg(Function1 callback, Object arg) {
        this.callback = callback;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // The argument is fixed at construction, so every call passes the same object.
        Object arg = this.arg;
        // The callback's result is discarded.
        callback.invoke(arg);
        return Unit.INSTANCE;
    }
}
