/*
 * Kotlin Function1 adapter that casts its argument to ParentFragmentState and returns
 * UniteBaseLogic2.getAutoResizeOffset for it, as handleAutoResize requires.
 */
package us.zoom.unite.logic;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ParentFragmentState;

public final class AutoResizeOffsetFunction implements Function1 {
   @Override
   @NonNull
   public final Object invoke(@NonNull Object p1) {
      return UniteBaseLogic2.getAutoResizeOffset((ParentFragmentState)p1);
   }
}
