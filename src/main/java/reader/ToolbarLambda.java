/*
 * Holds a dismiss callback, four preference objects and a flags int. On invoke it calls
 * ReaderComposables.toolbar with them, the Composer argument, and the flags with bit 0 set and
 * passed through ChangedFlags.update. The int second argument is cast to Number and then
 * discarded.
 */
package reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.Composer;

public final class ToolbarLambda implements Function2 {

  public final int flags;

  public final Function0 onDismiss;

  public final preferences.Holder palette;

  public final preferences.Session2 colors;

  public final preferences.Releasable toggle;

  public final preferences.Releasable style;

  public ToolbarLambda(Function0 onDismiss, preferences.Holder palette, preferences.Session2 colors, preferences.Releasable toggle, preferences.Releasable style, int flags) {
    this.onDismiss = onDismiss;
    this.palette = palette;
    this.colors = colors;
    this.toggle = toggle;
    this.style = style;
    this.flags = flags;
  }

  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer)p1;
    ((Number)p2).intValue();
    int flags = this.flags;
    // The palette, colors, toggle and style arguments keep constructor order; toggle and style
    // share the Releasable type, so swapping them would still compile.
    ReaderComposables.toolbar(this.onDismiss, this.palette, this.colors, this.toggle, this.style, composer, ChangedFlags.update(flags | 1));
    return Unit.INSTANCE;
  }
}
