/*
 * Captures the arguments of a ChoicePreference call and issues that call on each invoke. The three
 * callbacks are stored but never called here, and the Integer argument does not affect the call.
 */
package app.ui.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls PreferenceComponentsKt.ChoicePreference with the captured fields and the Composer it receives.
 */
public final class TextFieldContent
       implements Function2 {

   public final String label;

   public final Object value;

   public final List items;

   public final boolean enabled;

   public final Function1 onChange;

   public final Function1 onSelect;

   public final Function0 onDismiss;

   /**
    * The caller's changed bits, stored unchanged; bit 0 is added only in the value passed on.
    */
   public final int flags;

   public TextFieldContent(String label, Object value, List items, boolean enabled, Function1 onChange, Function1 onSelect, Function0 onDismiss, int flags) {
      this.label = label;
      this.value = value;
      this.items = items;
      this.enabled = enabled;
      this.onChange = onChange;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o2) {
      // The Integer after this cast is unboxed only for its side effect: a null throws
      // NullPointerException before ChoicePreference runs.
      Composer composer = (Composer)o;
      ((Integer)o2).intValue();
      // Bit 0 is always set before updateChangedFlags, so flags 6 becomes 7.
      PreferenceComponentsKt.ChoicePreference(this.label, this.value, this.items, this.enabled, this.onChange, this.onSelect, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
      return Unit.INSTANCE;
   }
}
