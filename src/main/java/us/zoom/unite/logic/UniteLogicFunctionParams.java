/*
 * Kotlin Function1 that binds a navigation request: the owner, the refs state, the params map and
 * the URL, the last three possibly null. Invoking it with a ZmSafeWebView passes all of them to
 * forwardRealNavigateWebView and returns its result.
 */
package us.zoom.unite.logic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import us.zoom.hybrid.safeweb.core.ZmSafeWebView;

public final class UniteLogicFunctionParams implements Function1 {
   @NonNull
   public final UniteViewModelWrapper owner;
   @Nullable
   public final UniteViewModelWrapper.UniteRefs state;
   @Nullable
   public final Map params;
   @Nullable
   public final String url;

   public UniteLogicFunctionParams(@NonNull UniteViewModelWrapper owner, @Nullable Map params, @Nullable String url, @Nullable UniteViewModelWrapper.UniteRefs state) {
      this.owner = owner;
      this.state = state;
      this.params = params;
      this.url = url;
   }

   @Override
   @NonNull
   public final Object invoke(@NonNull Object p1) {
      return UniteViewModelWrapper.forwardRealNavigateWebView(this.owner, this.state, this.params, this.url, (ZmSafeWebView)p1);
   }
}
