package accountedit.functions;

import b2.m_2;
import b2.z2_2;

import com.bratemex.aol.ui.dashboard.profile.edit.account.AccountManagementFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountUpdateInvoker implements Function2 {
    public final AccountManagementFragment fragment;
    public final int changedFlags;

    public AccountUpdateInvoker(AccountManagementFragment fragment, int changedFlags) {
        this.fragment = fragment;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        m_2 composer = (m_2) first;
        ((Integer) second).intValue();
        // The lowest bit is always forced on, e.g. 6 becomes 7.
        int flags = z2_2.a(changedFlags | 1);
        fragment.DrawContent(composer, flags);
        return Unit.INSTANCE;
    }
}
