/*
 * Function2 that calls ResetPasswordScreen again with the captured activity, modifier, view model
 * and Function2 callback. It passes on the Composer it receives and the stored changed bits with
 * the low bit set, then returns Unit.
 */
package forgotpassword;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.ui.login.ResetPasswordActivity;
import com.bratemex.aol.ui.login.viewmodel.ResetPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetPasswordLambda implements Function2 {
   public final ResetPasswordActivity activity;
   public final Modifier modifier;
   public final ResetPasswordViewModel viewModel;
   public final Function2 callback;
   /**
    * Flag bits from construction; invoke reads them on each call, so every call starts from the
    * same bits.
    */
   public final int changed;

   public ResetPasswordLambda(ResetPasswordActivity activity, Modifier modifier, ResetPasswordViewModel viewModel, Function2 callback, int changed) {
      this.activity = activity;
      this.modifier = modifier;
      this.viewModel = viewModel;
      this.callback = callback;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Number)second).intValue();
      // A stored changed of 0 is passed in as 1.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ResetPasswordScreenKtKt.ResetPasswordScreen(this.activity, this.modifier, this.viewModel, this.callback, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
