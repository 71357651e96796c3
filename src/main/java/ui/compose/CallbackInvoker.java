/*
 * Restart callback that calls ContentListProvider.render again with the stored Function1. The
 * incoming int is only checked for null, and the flags constructor argument is not kept.
 */
package ui.compose;

import runtime.ChangedFlags;
import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackInvoker implements Function2 {

    /** Callback supplied by the implementation. */
    public final Function1 callback;

    public CallbackInvoker(Function1 callback, int flags) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer1, Object varCount) {
        Composer composer = (Composer) composer1;
        ((Integer) varCount).getClass();
        // Always derives the flags from 1 rather than from the caller's value, so every call
        // renders with the same flags.
        int changed = ChangedFlags.update(1);
        ContentListProvider.render(callback, composer, changed);
        return Unit.INSTANCE;
    }
    
}
