/*
 * Stores the received Item in holder and then runs callback, only after holder.set returns. It
 * returns Unit whatever the callback yields.
 */
package app.ui.controls;

import preferences.Holder;
import preferences.Item;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StoreAndInvokeLambda implements Function1<Item, Unit> {
    public final Holder holder;
    public final Function0 callback;

    public StoreAndInvokeLambda(Holder holder, Function0 callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Item object) {
        Item item = (Item) object;
        holder.set(item);
        callback.invoke();
        return Unit.INSTANCE;
    }
}
