/*
 * Holds the arguments of one ComparablePreference call and makes that call when invoked with a
 * Composer, ignoring the value of the Integer argument.
 */
package app.ui.controls;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import preferences.Releasable;

/**
 * Calls PreferenceComponentsKt.ComparablePreference with the captured title, state and click handler.
 */
public final class HeaderContent
       implements Function2 {

   public final String title;

   /**
    * Passed to ComparablePreference as the same reference; this class never calls any method on
    * it.
    */
   public final Releasable state;

   public final Function0 onClick;

   public final int flags;

   public HeaderContent(String title, Releasable state, Function0 onClick, int flags) {
      this.title = title;
      this.state = state;
      this.onClick = onClick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o2) {
      // A null in place of the Integer throws NullPointerException when unboxed, before the call
      // below.
      Composer composer = (Composer)o;
      ((Integer)o2).intValue();
      // updateChangedFlags always gets flags with bit 0 set, so 2 becomes 3.
      PreferenceComponentsKt.ComparablePreference(this.title, this.state, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
      return Unit.INSTANCE;
   }
}
