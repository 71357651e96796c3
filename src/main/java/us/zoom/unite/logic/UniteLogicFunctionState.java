/*
 * Kotlin Function1 that casts its argument to UniteRefs and returns the result of
 * forwardPauseViewModel.
 */
package us.zoom.unite.logic;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

public final class UniteLogicFunctionState implements Function1 {
   @Override
   @NonNull
   public final Object invoke(@NonNull Object p1) {
      return UniteViewModelWrapper.forwardPauseViewModel((UniteViewModelWrapper.UniteRefs)p1);
   }
}
