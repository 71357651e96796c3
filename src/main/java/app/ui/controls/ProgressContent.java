/*
 * Holds the arguments of one LanguagePreference call and makes that call when invoked with a
 * Composer; the Integer given to invoke is unboxed but unused.
 */
package app.ui.controls;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import preferences.Holder;

/**
 * Calls PreferenceComponentsKt.LanguagePreference with the held progress and cancel callback.
 */
public final class ProgressContent
       implements Function2 {

   /**
    * Passed through to LanguagePreference as the same Holder reference.
    */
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
      // A null second argument fails at unboxing with NullPointerException, so LanguagePreference
      // is not reached.
      Composer composer = (Composer)o;
      ((Integer)o2).intValue();
      // Bit 0 is always set before updateChangedFlags, so flags 4 becomes 5.
      PreferenceComponentsKt.LanguagePreference(this.progress, this.onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
      return Unit.INSTANCE;
   }
}
