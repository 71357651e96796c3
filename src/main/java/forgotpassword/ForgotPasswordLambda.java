/*
 * Stores an activity, a Function2 callback, a view model and flag bits so that invoke can repeat
 * the ForgotPasswordScreen call later and return Unit. All four fields are final and are set only
 * in the constructor.
 */
package forgotpassword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.ui.login.ForgotPasswordActivity;
import com.bratemex.aol.ui.login.viewmodel.ForgotPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls ForgotPasswordScreen again with the captured activity, callback and view model. The composer comes
 * in as the first argument and must be a Composer.
 */
public final class ForgotPasswordLambda implements Function2 {
   public final ForgotPasswordActivity activity;
   public final Function2 callback;
   public final ForgotPasswordViewModel viewModel;
   /**
    * Raw flag bits; invoke sets the low bit before handing them to updateChangedFlags.
    */
   public final int changed;

   public ForgotPasswordLambda(ForgotPasswordActivity activity, Function2 callback, ForgotPasswordViewModel viewModel, int changed) {
      this.activity = activity;
      this.callback = callback;
      this.viewModel = viewModel;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Number)second).intValue();
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ForgotPasswordScreenKt.ForgotPasswordScreen(this.activity, this.callback, this.viewModel, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
