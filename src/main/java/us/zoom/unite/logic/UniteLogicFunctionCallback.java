/*
 * Kotlin Function1 that binds a ShowErrorPageData callback and its UniteViewModelWrapper owner;
 * invoking it with a UniteRefs passes all three to forwardShowErrorPageWithRefs and returns its
 * result.
 */
package us.zoom.unite.logic;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.UniteViewModel;

public final class UniteLogicFunctionCallback implements Function1 {
   @NonNull
   public final UniteViewModel.ShowErrorPageData callback;
   @NonNull
   public final UniteViewModelWrapper owner;

   public UniteLogicFunctionCallback(@NonNull UniteViewModelWrapper owner, @NonNull UniteViewModel.ShowErrorPageData callback) {
      this.callback = callback;
      this.owner = owner;
   }

   @Override
   @NonNull
   public final Object invoke(@NonNull Object p1) {
      return UniteViewModelWrapper.forwardShowErrorPageWithRefs(this.callback, this.owner, (UniteViewModelWrapper.UniteRefs)p1);
   }
}
