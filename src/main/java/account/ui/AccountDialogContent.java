/*
 * Draws the DeleteAccountSection composable from a captured view model and result callback. The
 * Composer arrives as the first argument of each invoke, and Unit is returned so the object can
 * serve as a composable lambda.
 */
package account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.ui.dashboard.profile.edit.account.model.AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountDialogContent implements Function2 {
    public final AccountViewModel viewModel;
    public final Function1 onResult;

    /**
     * The changed argument is ignored, so DeleteAccountSection always receives RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public AccountDialogContent(AccountViewModel viewModel, Function1 onResult, int changed) {
        this.viewModel = viewModel;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object argument, Object number) {
        var composer = (Composer) argument;
        // Only checks the second argument for null, throwing on it; the number itself is unused.
        number.getClass();
        AccountManagementScreenKtKt.DeleteAccountSection(viewModel, onResult, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
