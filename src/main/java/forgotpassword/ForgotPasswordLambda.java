package forgotpassword;

import b2.m_2;
import b2.z2_2;

import com.bratemex.aol.ui.login.ForgotPasswordActivity;
import com.bratemex.aol.ui.login.viewmodel.ForgotPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls showScreen again with the captured activity, callback and view model. The composer comes
 * in as the first argument and must be an m_2.
 */
public final class ForgotPasswordLambda implements Function2 {
   public final ForgotPasswordActivity activity;
   public final Function2 callback;
   public final ForgotPasswordViewModel viewModel;
   public final int changed;

   public ForgotPasswordLambda(ForgotPasswordActivity activity, Function2 callback, ForgotPasswordViewModel viewModel, int changed) {
      this.activity = activity;
      this.callback = callback;
      this.viewModel = viewModel;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      m_2 composer = (m_2)first;
      ((Number)second).intValue();
      // Bit 0 of the stored changed value is always set before passing it on, so changed 2 becomes
      // 3.
      int updatedFlags = z2_2.a(this.changed | 1);
      ForgotPasswordScreen.showScreen(this.activity, this.callback, this.viewModel, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
