package app.ui.controls;

import preferences.Holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearAndInvokeAction implements Function0<Unit> {
    public final Holder holder;
    public final Function0 callback;

    public ClearAndInvokeAction(Holder holder, Function0 callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Unit invoke() {
        // holder is cleared first, so callback always runs after the clear.
        holder.clear();
        callback.invoke();
        return Unit.INSTANCE;
    }
}
