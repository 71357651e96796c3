package forgotpassword;

import b2.m_2;
import b2.z2_2;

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

   /**
    * The last argument is not stored; the flags passed on never depend on it.
    */
   public PasswordFieldLambda(String value, String label, Function1 onValueChange, boolean visible, Function0 onToggle, int changed) {
      this.value = value;
      this.label = label;
      this.onValueChange = onValueChange;
      this.visible = visible;
      this.onToggle = onToggle;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      m_2 composer = (m_2)first;
      ((Number)second).intValue();
      // The flags always come from the constant 24961, whatever changed value was given.
      int updatedFlags = z2_2.a(24961);
      ResetPasswordScreenKt.PasswordTextField(this.value, this.label, this.onValueChange, this.visible, this.onToggle, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
