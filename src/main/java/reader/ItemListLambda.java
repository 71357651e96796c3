/*
 * Stores an item list, select and close callbacks, and a flags int, and on each invoke renders
 * ReaderComposables.itemList from them with the given Composer. The int second argument must be a
 * Number for its cast to succeed, but its value is not passed on.
 */
package reader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.Composer;

public final class ItemListLambda implements Function2 {

  public final List items;

  public final Function0 onSelect;

  public final Function0 onClose;

  public final int flags;

  public ItemListLambda(List items, Function0 onSelect, Function0 onClose, int flags) {
    this.items = items;
    this.onSelect = onSelect;
    this.onClose = onClose;
    this.flags = flags;
  }

  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer)p1;
    int changed = ((Number)p2).intValue();
    List currentItems = this.items;
    Function0 currentOnSelect = this.onSelect;
    Function0 currentOnClose = this.onClose;
    int currentFlags = this.flags;
    Composer currentComposer = (Composer)composer;
    // The stored flags are ORed with 1 before ChangedFlags.update, so flags 0 become 1 and flags 3
    // stay 3.
    ReaderComposables.itemList(currentItems, currentOnSelect, currentOnClose, currentComposer, ChangedFlags.update(currentFlags | 1));
    return Unit.INSTANCE;
  }
}
