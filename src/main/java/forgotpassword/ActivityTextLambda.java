/*
 * Function2 that calls ResetPasswordToolbar again with the captured activity and title. It passes
 * on the Composer it gets and the stored changed value with its low bit set.
 */
package forgotpassword;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityTextLambda implements Function2 {
   public final Activity activity;
   public final String title;
   public final int changed;

   public ActivityTextLambda(Activity activity, String title, int changed) {
      this.activity = activity;
      this.title = title;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Number)second).intValue();
      // For example, a stored changed of 2 enters updateChangedFlags as 3.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ResetPasswordScreenKtKt.ResetPasswordToolbar(this.activity, this.title, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
