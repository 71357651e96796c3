/*
 * Captures the arguments of a ListPicker call and issues that call each time it is invoked with a
 * Composer. The Integer passed to invoke is unboxed but does not affect the call.
 */
package app.ui.controls;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls PreferenceComponentsKt.ListPicker with the captured fields in constructor order.
 */
public final class ChipContent
       implements Function2 {

   public final String label;

   /**
    * Handed to ListPicker as the same reference the constructor received, not a copy.
    */
   public final List items;

   public final boolean selected;

   public final Object leading;

   public final Object trailing;

   public final Function1 onSelect;

   public final Function0 onDismiss;

   public final Function1 onLongPress;

   /**
    * Changed bits from the caller; this is the only value altered before the call, and only by
    * having bit 0 set.
    */
   public final int flags;

   public ChipContent(String label, List items, boolean selected, Object leading, Object trailing, Function1 onSelect, Function0 onDismiss, Function1 onLongPress, int flags) {
      this.label = label;
      this.items = items;
      this.selected = selected;
      this.leading = leading;
      this.trailing = trailing;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.onLongPress = onLongPress;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o2) {
      // A null second argument throws NullPointerException at the unboxing that follows, before
      // ListPicker runs.
      Composer composer = (Composer)o;
      ((Integer)o2).intValue();
      // Bit 0 is always set before updateChangedFlags, so flags 0 becomes 1. All eight captured values pass
      // through unchanged.
      PreferenceComponentsKt.ListPicker(this.label, this.items, this.selected, this.leading, this.trailing, this.onSelect, this.onDismiss, this.onLongPress, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
      return Unit.INSTANCE;
   }
}
