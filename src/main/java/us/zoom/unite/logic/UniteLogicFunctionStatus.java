/*
 * Kotlin Function1 that casts its argument to UniteRefs and returns the result of
 * forwardHideUniteUi.
 */
package us.zoom.unite.logic;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

public final class UniteLogicFunctionStatus implements Function1 {
   @Override
   @NonNull
   public final Object invoke(@NonNull Object p1) {
      return UniteViewModelWrapper.forwardHideUniteUi((UniteViewModelWrapper.UniteRefs)p1);
   }
}
