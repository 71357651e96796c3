/*
 * Holds a ComponentActivity, an InnerJsonResponse and flag bits. On each invoke it casts the first
 * argument to Composer and forwards everything to WebViewClients with the low flag bit set,
 * returning Unit.
 */
package forgotpassword;

import androidx.activity.ComponentActivity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.model.Json.InnerJsonResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls WebViewClients again with the captured activity and response.
 */
public final class ResponseLambda implements Function2 {
   public final ComponentActivity activity;
   public final InnerJsonResponse response;
   public final int changed;

   public ResponseLambda(ComponentActivity activity, InnerJsonResponse response, int changed) {
      this.activity = activity;
      this.response = response;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Number)second).intValue();
      // For example, a stored changed of 6 reaches updateChangedFlags as 7.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      WebViewClientsKt.WebViewClients(this.activity, this.response, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
