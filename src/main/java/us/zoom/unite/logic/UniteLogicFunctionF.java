/*
 * Kotlin Function1 that casts its argument to UniteRefs and returns the result of
 * forwardResetViewModel.
 */
package us.zoom.unite.logic;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

public final class UniteLogicFunctionF implements Function1 {
   @Override
   @NonNull
   public final Object invoke(@NonNull Object p1) {
      return UniteViewModelWrapper.forwardResetViewModel((UniteViewModelWrapper.UniteRefs)p1);
   }
}
