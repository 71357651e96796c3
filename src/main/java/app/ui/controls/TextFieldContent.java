package app.ui.controls;

import b2.m_2;
import b2.z2_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls PreferenceControls.ChoicePreference with the captured fields and the m_2 it receives.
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
      m_2 composer = (m_2)o;
      ((Integer)o2).intValue();
      // Bit 0 is always set before z2_2.a, so flags 6 becomes 7.
      PreferenceControls.ChoicePreference(this.label, this.value, this.items, this.enabled, this.onChange, this.onSelect, this.onDismiss, composer, z2_2.a(this.flags | 1));
      return Unit.a;
   }
}
