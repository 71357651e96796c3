/*
 * Wraps a single AccountManagementFragment in a final field that is filled once by the
 * constructor.
 */
package accountedit.functions;

import com.bratemex.aol.ui.dashboard.profile.edit.account.AccountManagementFragment;

public final class AccountFragmentHolderF {

    /**
     * Set only in the constructor; no other code here reads or writes it.
     */
    public final AccountManagementFragment fragment;

    public AccountFragmentHolderF(AccountManagementFragment accountManagementFragment) {
        this.fragment = accountManagementFragment;
    }
}
