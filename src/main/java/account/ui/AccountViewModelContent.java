/*
 * Captures the pager state, view model, selection and back callbacks, plus a changed-flags value.
 * On each invoke it draws AccountPagerContent with them through the given Composer.
 */
package account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.ui.dashboard.profile.edit.account.model.AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.pager.PagerState;

public final class AccountViewModelContent implements Function2 {
    public final PagerState pageState;
    public final AccountViewModel viewModel;
    public final Function1 onSelect;
    public final Function1 onBack;
    /**
     * Caller-supplied change flags, kept unchanged for the forwarded call.
     */
    public final int changed;

    public AccountViewModelContent(PagerState pageState, AccountViewModel viewModel, Function1 onSelect, Function1 onBack, int changed) {
        this.pageState = pageState;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object argument, Object number) {
        // The first argument must be a Composer, or the cast throws ClassCastException. The second
        // must be an Integer and is unboxed, so a null or other type throws before anything is
        // drawn.
        var composer = (Composer) argument;
        ((Integer) number).intValue();
        // The stored changed value gets bit 0 set before updateChangedFlags, so 2 becomes 3 and 3 stays 3.
        AccountManagementScreenKtKt.AccountPagerContent(pageState, viewModel, onSelect, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
