/*
 * Function2 that calls WebViewClients.TimedText again with the captured text and long time,
 * handing over the Composer it receives and returning Unit.
 */
package forgotpassword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimedTextLambda implements Function2 {
   public final String text;
   public final long time;

   public TimedTextLambda(String text, long time, int changed) {
      this.text = text;
      this.time = time;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Number)second).intValue();
      // The flags come from the constant 1 on every call.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      WebViewClients.TimedText(this.text, this.time, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
