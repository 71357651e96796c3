/*
 * Holds the fragment, view model, two callbacks and a changed-flags value so that
 * AccountManagementScreen can be called again later. That later call uses the Composer supplied to
 * invoke.
 */
package account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.ui.dashboard.profile.edit.account.AccountManagementFragment;
import com.bratemex.aol.ui.dashboard.profile.edit.account.model.AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountManagementContent implements Function2 {
    public final AccountManagementFragment fragment;
    public final AccountViewModel viewModel;
    public final Function1 onClick;
    public final Function1 onDismiss;
    /**
     * Change flags captured at creation; invoke forwards them with bit 0 set.
     */
    public final int changed;

    public AccountManagementContent(AccountManagementFragment fragment, AccountViewModel viewModel, Function1 onClick, Function1 onDismiss, int changed) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object argument, Object number) {
        Composer composer = (Composer) argument;
        // Throws on a null second argument; otherwise its value is ignored.
        number.getClass();
        // ORing with 1 sets the lowest bit before updateChangedFlags, so a stored value of 4 is
        // passed in as 5.
        AccountManagementScreenKtKt.AccountManagementScreen(fragment, viewModel, onClick, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
