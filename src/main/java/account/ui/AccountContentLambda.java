/*
 * Wraps the DeactivateAccountSection composable as a two-argument function. The constructor
 * captures the view model and result callback, and each invoke casts its first argument to a
 * Composer and draws the section with the captured values.
 */
package account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.ui.dashboard.profile.edit.account.model.AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountContentLambda implements Function2 {
    public final AccountViewModel viewModel;
    public final Function1 onResult;

    /**
     * The changed argument is accepted but never stored.
     */
    public AccountContentLambda(AccountViewModel viewModel, Function1 onResult, int changed) {
        this.viewModel = viewModel;
        this.onResult = onResult;
    }

    @Override
    public Object invoke(Object argument, Object number) {
        Composer composer = (Composer) argument;
        // Dereferences the second argument only so that a null value throws a
        // NullPointerException; its value is never read.
        number.getClass();
        // DeactivateAccountSection always receives RecomposeScopeImplKt.updateChangedFlags(1).
        AccountManagementScreenKtKt.DeactivateAccountSection(viewModel, onResult, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
