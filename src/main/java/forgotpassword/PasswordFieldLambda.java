/*
 * Function2 that calls PasswordTextField again with the captured value, label, change callback,
 * visibility flag and toggle callback. It forwards the Composer it is called with and returns
 * Unit.
 */
package forgotpassword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasswordFieldLambda implements Function2 {
   public final String value;
   public final String label;
   public final Function1 onValueChange;
   public final boolean visible;
   public final Function0 onToggle;

   public PasswordFieldLambda(String value, String label, Function1 onValueChange, boolean visible, Function0 onToggle, int changed) {
      this.value = value;
      this.label = label;
      this.onValueChange = onValueChange;
      this.visible = visible;
      this.onToggle = onToggle;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // A first argument that is not a Composer makes this cast throw ClassCastException before
      // PasswordTextField runs.
      Composer composer = (Composer)first;
      ((Number)second).intValue();
      // On every call the flag bits come from the fixed value 24961, not from any constructor
      // argument.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(24961);
      ResetPasswordScreenKtKt.PasswordTextField(this.value, this.label, this.onValueChange, this.visible, this.onToggle, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
