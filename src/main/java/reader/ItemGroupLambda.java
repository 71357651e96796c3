/*
 * Captures an item list, two callbacks and a flags int so that a later Compose call can replay
 * ReaderComposables.itemList with the same inputs. invoke casts its first argument to Composer. It
 * casts the second to Number, which throws ClassCastException for any other type, and does not
 * pass that value on.
 */
package reader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.Composer;

public final class ItemGroupLambda implements Function2 {

  public final List items;

  public final Function0 onSelect;

  public final Function0 onClose;

  public final int flags;

  public ItemGroupLambda(List items, Function0 onSelect, Function0 onClose, int flags) {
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
    // The stored flags get bit 0 set before ChangedFlags.update. For example, flags 6 become 7.
    ReaderComposables.itemList(currentItems, currentOnSelect, currentOnClose, currentComposer, ChangedFlags.update(currentFlags | 1));
    return Unit.INSTANCE;
  }
}
