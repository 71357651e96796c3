package app.ui.controls;

import b2.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import b2.m_2;
import session.Holder;

/**
 * Calls PreferenceControls.LanguagePreference with the held progress and cancel callback.
 */
public final class ProgressContent
       implements Function2 {

   public final Holder progress;

   public final Function0 onCancel;

   public final int flags;

   public ProgressContent(Holder progress, Function0 onCancel, int flags) {
      this.progress = progress;
      this.onCancel = onCancel;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o2) {
      m_2 composer = (m_2)o;
      ((Integer)o2).intValue();
      // Bit 0 is always set before z2_2.a, so flags 4 becomes 5.
      PreferenceControls.LanguagePreference(this.progress, this.onCancel, composer, z2_2.a(this.flags | 1));
      return Unit.a;
   }
}
