package account.ui;

import b2.m_2;
import b2.z2_2;

import com.bratemex.aol.ui.dashboard.profile.edit.account.model.AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ue.t_2;

public final class AccountViewModelContent implements Function2 {
    public final t_2 pageState;
    public final AccountViewModel viewModel;
    public final Function1 onSelect;
    public final Function1 onBack;
    public final int changed;

    public AccountViewModelContent(t_2 pageState, AccountViewModel viewModel, Function1 onSelect, Function1 onBack, int changed) {
        this.pageState = pageState;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object argument, Object number) {
        var composer = (m_2) argument;
        ((Integer) number).intValue();
        // The stored changed value gets bit 0 set before z2_2.a, so 2 becomes 3 and 3 stays 3.
        AccountManagementScreenKt.AccountPagerContent(pageState, viewModel, onSelect, onBack, composer, z2_2.a(changed | 1));
        return Unit.a;
    }
}
