package app.ui.controls;

import u30.Disposer;
import u30.Holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearAndInvokeAction implements Function0 {
    public final Holder holder;
    public final Function0 callback;

    public ClearAndInvokeAction(Holder holder, Function0 callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // holder is cleared through Disposer first, so callback always runs after the clear.
        Disposer.clearHolder(holder);
        callback.invoke();
        return Unit.INSTANCE;
    }
}
