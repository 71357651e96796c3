/*
 * Kotlin Function1 that casts its argument to ZmSafeWebView and returns
 * UniteViewModelWrapper.getWebViewUrl for it.
 */
package us.zoom.unite.logic;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

import us.zoom.hybrid.safeweb.core.ZmSafeWebView;

public final class UniteLogicFunctionWebView implements Function1 {
   @Override
   @NonNull
   public final Object invoke(@NonNull Object p1) {
      return UniteViewModelWrapper.getWebViewUrl((ZmSafeWebView)p1);
   }
}
