/*
 * Stores the arguments of one ValuePreference call and makes that call whenever it is invoked as a
 * Function2 with a Composer.
 */
package app.ui.controls;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import preferences.Session2;

/**
 * Calls PreferenceComponentsKt.ValuePreference with the captured title, session and both click
 * handlers.
 */
public final class CardContent
       implements Function2 {

   public final String title;

   public final Session2 session;

   public final Function0 onClick;

   public final Function1 onLongClick;

   /**
    * Supplied by the creator and forwarded as the changed mask; the Integer given to invoke plays
    * no part in it.
    */
   public final int flags;

   public CardContent(String title, Session2 session, Function0 onClick, Function1 onLongClick, int flags) {
      this.title = title;
      this.session = session;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o2) {
      // The Integer after this cast is unboxed and dropped: a null there throws
      // NullPointerException, and any number has no effect.
      Composer composer = (Composer)o;
      ((Integer)o2).intValue();
      // Bit 0 is always set before updateChangedFlags, so flags 8 becomes 9.
      PreferenceComponentsKt.ValuePreference(this.title, this.session, this.onClick, this.onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
      return Unit.INSTANCE;
   }
}
